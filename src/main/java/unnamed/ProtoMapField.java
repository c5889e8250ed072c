/*
 * A LinkedHashMap with a public mutability flag. ensureMutable throws
 * UnsupportedOperationException once isMutable is false, and the copy constructor keeps the source
 * map's order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field, insertion-ordered. A new one is empty and mutable.
 */
public class ProtoMapField<K, V> extends LinkedHashMap<K, V> {

    public boolean isMutable = true;

    public ProtoMapField() {
    }

    public ProtoMapField(Map<K, V> map) {
        super(map);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
