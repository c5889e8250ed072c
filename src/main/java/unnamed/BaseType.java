/*
 * The base of all types: a constructor, arguments, a nullable mark and attributes. Annotations are
 * read out of the attributes rather than stored apart.
 */
package unnamed;

import java.util.List;

public abstract class BaseType {

    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract boolean isMarkedNullable();

    public abstract TypeAttributes getAttributes();

    public BaseType unwrap() {
        return this;
    }

    public AnnotationList getAnnotations() {
        return AnnotationAttributes.annotationsOf(getAttributes());
    }
}
