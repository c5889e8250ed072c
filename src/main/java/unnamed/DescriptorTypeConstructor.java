/*
 * Links a classifier to its parameter list. The classifier creates this object in its own
 * constructor and is returned as its declaration, so each refers to the other.
 */
package unnamed;

import java.util.List;

/**
 * The type constructor that a classifier owns.
 */
public final class DescriptorTypeConstructor implements TypeConstructor {

    private final Classifier classifier;
    private final List<TypeParameter> parameters;

    public DescriptorTypeConstructor(Classifier classifier, List<TypeParameter> parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    @Override
    public List<TypeParameter> getParameters() {
        return parameters;
    }

    @Override
    public Classifier getDeclarationDescriptor() {
        return classifier;
    }

    @Override
    public String toString() {
        // Delegates to the classifier, which prints its bare name, so a type's text starts with
        // its declaration's name.
        return classifier.toString();
    }
}
