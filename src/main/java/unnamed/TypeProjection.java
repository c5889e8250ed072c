package unnamed;

/**
 * A type argument: its variance and its type, or a star that holds no type.
 */
public interface TypeProjection {

    boolean isStarProjection();

    BaseType getType();

    ProjectionVariance getProjectionKind();
}
