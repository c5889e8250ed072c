/*
 * Checks TokenResult as built through its builder: equality and hashCode follow token and
 * responseCode, null tokens included, and toString prints the response code by name. The built
 * helper sets only those two fields, leaving the expiration timestamp at its builder default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenResultTest {

    private static TokenResult built(String token, int responseCode) {
        TokenResultBuilder builder = TokenResult.builder();
        builder.token = token;
        builder.responseCode = responseCode;
        return builder.build();
    }

    @Test
    public void builtResultsCompareByTokenAndCode() {
        TokenResult result = built("abc", 1);
        // A builder that never sets the timestamp matches a result constructed with 0L.
        assertEquals(new TokenResult("abc", 0L, 1), result);
        assertEquals(new TokenResult("abc", 0L, 1).hashCode(), result.hashCode());
        assertEquals(built(null, 2), built(null, 2));
        assertEquals(built(null, 2).hashCode(), built(null, 2).hashCode());
        assertNotEquals(built("abc", 2), result);
        assertNotEquals(built("xyz", 1), result);
        assertNotEquals(built(null, 1), result);
        assertNotEquals(built("abc", 0), result);
    }

    @Test
    public void toStringNamesTheCode() {
        // Code 3 prints as AUTH_ERROR, and the unset timestamp as 0.
        assertTrue(built("abc", 3).toString().contains("token=abc, tokenExpirationTimestamp=0, responseCode=AUTH_ERROR"));
    }
}
