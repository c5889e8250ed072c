/*
 * Immutable token result holding a token, its expiration timestamp and an int response code;
 * builder() starts a TokenResultBuilder with the expiration preset to 0.
 */
package unnamed;

public final class TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public static TokenResultBuilder builder() {
        TokenResultBuilder builder = new TokenResultBuilder(1);
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Tokens compare null-safely and timestamps exactly; a response code of 0 equals only 0, and
     * other codes are compared by EnumCodes.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof TokenResult) {
                TokenResult result = (TokenResult) other;
                String otherToken = result.token;
                if ((this.token == null ? otherToken == null : this.token.equals(otherToken)) && this.tokenExpirationTimestamp == result.tokenExpirationTimestamp) {
                    int otherCode = result.responseCode;
                    if (this.responseCode == 0 ? otherCode == 0 : EnumCodes.equal(this.responseCode, otherCode)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Mixes fields with the 1000003 multiply-xor pattern; the timestamp folds its high and low 32
     * bits together, and code 0 leaves the hash unchanged.
     */
    @Override
    public final int hashCode() {
        int result = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
        result = (result ^ (int) (this.tokenExpirationTimestamp >>> 32 ^ this.tokenExpirationTimestamp)) * 1000003;
        return result ^ (this.responseCode != 0 ? EnumCodes.hash(this.responseCode) : 0);
    }

    /**
     * Codes 1, 2 and 3 print OK, BAD_CONFIG and AUTH_ERROR; any other code, 0 included, prints
     * null.
     */
    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + (this.responseCode != 1 ? (this.responseCode != 2 ? (this.responseCode != 3 ? "null" : "AUTH_ERROR") : "BAD_CONFIG") : "OK") + "}";
    }
}
