/*
 * A fixed type argument. A star still keeps its variance, but the variance is not printed.
 */
package unnamed;

/**
 * A type argument. A null type stands for a star projection.
 */
public class TypeProjectionImpl implements TypeProjection {

    private final BaseType type;
    private final ProjectionVariance variance;

    public TypeProjectionImpl(BaseType type, ProjectionVariance variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public boolean isStarProjection() {
        return type == null;
    }

    @Override
    public BaseType getType() {
        return type;
    }

    @Override
    public ProjectionVariance getProjectionKind() {
        return variance;
    }

    @Override
    public String toString() {
        // A star prints "*". Otherwise the variance label comes first, so OUT with T prints "out
        // T" and INVARIANT prints just "T".
        return type == null ? "*" : variance.label + type;
    }
}
