/*
 * Lists projection variances with their printed prefixes. Invariant prints nothing, so a
 * projection prints "T" rather than "out T".
 */
package unnamed;

public enum ProjectionVariance {
    INVARIANT(""),
    IN("in "),
    OUT("out ");

    // What a projection of this variance prints before its type.
    public final String label;

    ProjectionVariance(String label) {
        this.label = label;
    }
}
