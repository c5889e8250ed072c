/*
 * A classifier for an alias, whose public underlying type is filled in after construction and read
 * back through the getter.
 */
package unnamed;

/**
 * A type alias. Its underlying type is set once its parameters exist, since it may use them and
 * the alias itself.
 */
public class AliasDescriptor extends Classifier {

    /**
     * Null until something assigns it.
     */
    public SimpleType underlyingType;

    public AliasDescriptor(String name, TypeParameter... parameters) {
        super(name, parameters);
    }

    public SimpleType getUnderlyingType() {
        return underlyingType;
    }
}
