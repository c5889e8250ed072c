/*
 * Holds a shared predicate that matches types declared by a type parameter, looking only at the
 * top type.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypePredicates {

    // A bound is checked only on a concrete argument: this matches a type parameter.
    public static final Predicate<BaseType> ARGUMENT_CHECK = type -> type.getConstructor().getDeclarationDescriptor() instanceof TypeParameter;
}
