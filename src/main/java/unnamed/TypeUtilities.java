/*
 * Type helpers that change a simple type's nullable mark, build a star argument, and search a type
 * and its nested arguments for a match.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

public final class TypeUtilities {

    /**
     * A simple type gets the given nullable mark; a flexible type keeps its bounds.
     */
    public static BaseType makeNullableAsSpecified(BaseType type, boolean nullable) {
        return type instanceof SimpleType ? withNullability((SimpleType) type, nullable) : type;
    }

    public static SimpleType withNullability(SimpleType type, boolean nullable) {
        // Goes through replace, so an ErrorType comes back as the same object with its mark
        // unchanged.
        return type.replace(type.getAttributes(), type.getArguments(), nullable, type.abbreviation);
    }

    /**
     * A star holds no type: in this model a parameter has no bound to give it one.
     */
    public static TypeProjection starProjection(TypeParameter parameter) {
        // The parameter is not read. Every star is an OUT projection with no type.
        return new TypeProjectionImpl(null, ProjectionVariance.OUT);
    }

    /**
     * True when the type, or a type inside its arguments, matches; star projections are passed
     * over. With visited given, a type is looked at once.
     */
    public static boolean contains(BaseType type, Predicate<BaseType> predicate, Set<BaseType> visited) {
        // Set.add returns false for a type already seen, which cuts repeats and cycles. With a
        // null visited set nothing is remembered, so a shared subtree is searched each time it
        // appears.
        if (visited != null && !visited.add(type)) {
            return false;
        }
        if (predicate.test(type)) {
            return true;
        }
        for (TypeProjection argument : type.getArguments()) {
            // Depth-first, left to right. For Map<String, List<T>> the predicate sees Map, String,
            // List, then T, and the search stops at the first match.
            if (!argument.isStarProjection() && contains(argument.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }
}
