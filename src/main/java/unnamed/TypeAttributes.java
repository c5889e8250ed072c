/*
 * Holds a type's attributes keyed by integer id. The static registry hands out those ids and is
 * shared by every set.
 */
package unnamed;

import java.util.Map;

public final class TypeAttributes {

    public static final AttributeRegistry registry = new AttributeRegistry();

    // The attributes by the id that the registry gives their type.
    public final Map<Integer, AnnotationsAttribute> attributeArray;

    public TypeAttributes(Map<Integer, AnnotationsAttribute> attributeArray) {
        this.attributeArray = attributeArray;
    }

    public boolean isEmpty() {
        // True when no attribute is held, as for the set each ErrorType builds from an empty list.
        return attributeArray.isEmpty();
    }
}
