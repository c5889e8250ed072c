/*
 * Always throws an ArithmeticException with a fixed message and never returns normally.
 */
package unnamed;

public final class CollectionErrors {

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
