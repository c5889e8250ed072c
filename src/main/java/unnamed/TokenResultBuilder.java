/*
 * Collects a token, its expiry timestamp and a response code in public fields, and build passes
 * them to a new TokenResult. kind is kept but not passed on.
 */
package unnamed;

public final class TokenResultBuilder {

    public final int kind;
    public String token;
    public long tokenExpirationTimestamp;
    public int responseCode;

    public TokenResultBuilder(int kind) {
        this.kind = kind;
    }

    public TokenResult build() {
        return new TokenResult(token, tokenExpirationTimestamp, responseCode);
    }
}
