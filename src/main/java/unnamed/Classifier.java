/*
 * A named declaration whose constructor builds, once, the type constructor holding this classifier
 * and its type parameters in the order given.
 */
package unnamed;

import java.util.List;

/**
 * A declared class, such as List with its parameter T. Type parameters and aliases are
 * classifiers too.
 */
public class Classifier extends NamedDescriptor {

    public final DescriptorTypeConstructor typeConstructor;

    public Classifier(String name, TypeParameter... parameters) {
        super(name);
        this.typeConstructor = new DescriptorTypeConstructor(this, List.of(parameters));
    }
}
