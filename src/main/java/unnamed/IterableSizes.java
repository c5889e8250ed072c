/*
 * Gives a collection's size, or the given default for any other iterable, without walking it.
 */
package unnamed;

import java.util.Collection;

public final class IterableSizes {

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
