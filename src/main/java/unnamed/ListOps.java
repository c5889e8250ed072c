/*
 * Pairs two lists by position into entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListOps {

    /**
     * Pairs the elements by position, as many as the shorter list has.
     */
    public static <A, B> List<Map.Entry<A, B>> zip(List<A> first, List<B> second) {
        List<Map.Entry<A, B>> pairs = new ArrayList<>();
        // With sizes 3 and 2, two pairs are made and the third element of first is dropped. An
        // empty list gives no pairs. Map.entry throws NullPointerException on a null element.
        for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
            pairs.add(Map.entry(first.get(i), second.get(i)));
        }
        return pairs;
    }
}
