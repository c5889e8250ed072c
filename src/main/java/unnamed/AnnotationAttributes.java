/*
 * Reads the annotations held in a type's attributes, using the id that the shared registry gave
 * the annotations attribute class.
 */
package unnamed;

public final class AnnotationAttributes {

    /**
     * The annotations that the attributes hold, or an empty list.
     */
    public static AnnotationList annotationsOf(TypeAttributes attributes) {
        Integer id = TypeAttributes.registry.idPerType.get(AnnotationsAttribute.class);
        // With no id registered yet, or nothing stored under it, a new empty list is returned
        // rather than null.
        AnnotationsAttribute attribute = id == null ? null : attributes.attributeArray.get(id);
        return attribute == null ? new AnnotationList() : attribute.annotations;
    }
}
