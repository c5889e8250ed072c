/*
 * Wraps an ItemGroup's items as ImmutableItems, returning the shared EMPTY instance when there are
 * none.
 */
package unnamed;

import java.util.Objects;

public abstract class ListWrapper {

    public static ImmutableItems toImmutable(ItemGroup group) {
        group.getClass();
        return group.items.size() == 0 ? ImmutableItems.EMPTY : new ImmutableItems(Objects.requireNonNull(group.items));
    }
}
