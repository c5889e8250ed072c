/*
 * A flexible type that also stores an int of flags alongside its bounds.
 */
package unnamed;

public class RawType extends FlexibleType {

    public final int flags;

    public RawType(SimpleType lowerBound, SimpleType upperBound, int flags) {
        super(lowerBound, upperBound);
        this.flags = flags;
    }
}
