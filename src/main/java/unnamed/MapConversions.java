/*
 * Collects entries into an insertion-ordered map. A repeated key keeps its first position but
 * takes the last value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapConversions {

    public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, V> pair : pairs) {
            map.put(pair.getKey(), pair.getValue());
        }
        return map;
    }
}
