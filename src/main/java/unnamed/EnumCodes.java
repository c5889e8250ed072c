/*
 * Compares and hashes response codes by their int value alone, so equal codes match and hash
 * alike.
 */
package unnamed;

/**
 * Response codes stand for enum constants: equal codes are the same constant.
 */
public final class EnumCodes {

    public static boolean equal(int code, int otherCode) {
        return code == otherCode;
    }

    public static int hash(int code) {
        return Integer.hashCode(code);
    }
}
