package unnamed;

import java.util.function.UnaryOperator;

/**
 * Holds a refiner that returns each type unchanged.
 */
public final class TypeRefiners {

    // Leaves every type as it is.
    public static final UnaryOperator<SimpleType> DEFAULT = type -> type;
}
