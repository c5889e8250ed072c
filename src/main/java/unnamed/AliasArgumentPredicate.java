/*
 * A single shared, stateless predicate that reads only the top type's declaring classifier, so a
 * parameter or alias nested in the arguments is not matched here; TypeUtilities.contains can apply
 * it to the nested arguments.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Matches the types that alias expansion rewrites: a type parameter or an alias.
 */
public final class AliasArgumentPredicate implements Predicate<BaseType> {

    public static final AliasArgumentPredicate INSTANCE = new AliasArgumentPredicate();

    @Override
    public boolean test(BaseType type) {
        Classifier classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof TypeParameter || classifier instanceof AliasDescriptor;
    }
}
