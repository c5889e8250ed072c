/*
 * A classifier with a variance and no parameters of its own, so its type constructor's parameter
 * list is empty.
 */
package unnamed;

public class TypeParameter extends Classifier {

    private final ProjectionVariance variance;

    public TypeParameter(String name, ProjectionVariance variance) {
        super(name);
        this.variance = variance;
    }

    // Parameters are never copied in this model, so each is its own original.
    public TypeParameter getOriginal() {
        return this;
    }

    public ProjectionVariance getVariance() {
        return variance;
    }
}
