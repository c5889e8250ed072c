/*
 * A shared checker that throws IllegalArgumentException when one simple type is not a subtype of
 * another, and returns quietly otherwise.
 */
package unnamed;

public final class SubtypeChecker {

    public static final SubtypeChecker DEFAULT = new SubtypeChecker();

    /**
     * In this model a subtype has the supertype's constructor, and is nullable only under a
     * nullable supertype.
     */
    public void check(SimpleType subtype, SimpleType supertype) {
        // Constructors are compared by identity, and arguments are not compared, so List<A> passes
        // against List<B>.
        if (subtype.getConstructor() != supertype.getConstructor() || subtype.isMarkedNullable() && !supertype.isMarkedNullable()) {
            throw new IllegalArgumentException(subtype + " is not a subtype of " + supertype);
        }
    }
}
