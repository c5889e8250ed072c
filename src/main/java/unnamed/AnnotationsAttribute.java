/*
 * Wraps an annotation list so it can be stored in a type's attributes.
 */
package unnamed;

public final class AnnotationsAttribute {

    public final AnnotationList annotations;

    public AnnotationsAttribute(AnnotationList annotations) {
        this.annotations = annotations;
    }
}
