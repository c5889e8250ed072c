/*
 * Gives each attribute class a small integer id in the registry shared through TypeAttributes, and
 * builds attribute sets keyed by those ids.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AttributeRegistry {

    public final ConcurrentHashMap<Class<?>, Integer> idPerType = new ConcurrentHashMap<>();

    public static TypeAttributes create(List<AnnotationsAttribute> attributes) {
        Map<Integer, AnnotationsAttribute> byId = new HashMap<>();
        ConcurrentHashMap<Class<?>, Integer> ids = TypeAttributes.registry.idPerType;
        for (AnnotationsAttribute attribute : attributes) {
            // A class seen for the first time gets the current map size as its id, so the first
            // gets 0 and the next 1. A second attribute of the same class replaces the first in
            // byId.
            byId.put(ids.computeIfAbsent(attribute.getClass(), type -> ids.size()), attribute);
        }
        return new TypeAttributes(byId);
    }
}
