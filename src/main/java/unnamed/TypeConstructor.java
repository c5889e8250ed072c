package unnamed;

import java.util.List;

/**
 * Gives a type's ordered parameters and the classifier that declares it.
 */
public interface TypeConstructor {

    List<TypeParameter> getParameters();

    Classifier getDeclarationDescriptor();
}
