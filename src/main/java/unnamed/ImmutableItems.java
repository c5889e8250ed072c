/*
 * A fixed-size list backed by an array copied at construction. AbstractList throws
 * UnsupportedOperationException on add, set and remove, since they are not overridden here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only copy of the items it is built from: writes are refused, and later changes to the
 * source list do not show.
 */
public final class ImmutableItems<T> extends AbstractList<T> {

    public static final ImmutableItems EMPTY = new ImmutableItems<>(List.of());

    private final Object[] items;

    public ImmutableItems(List<T> items) {
        this.items = items.toArray();
    }

    @Override
    public T get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array.
        return (T) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
