/*
 * Checks ListWrapper.toImmutable: an empty group gives the shared ImmutableItems.EMPTY, and a
 * filled one gives a read-only snapshot that later additions to the group do not reach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;
import org.junit.Test;

public class ListWrapperTest {

    @Test
    public void toImmutableCopiesTheGroupsItemsReadOnly() {
        ItemGroup<String> group = new ItemGroup<>();
        assertSame(ImmutableItems.EMPTY, ListWrapper.toImmutable(group));

        group.items.add("a");
        group.items.add("b");
        List<String> items = ListWrapper.toImmutable(group);
        group.items.add("c");
        assertEquals(List.of("a", "b"), items);
        assertThrows(UnsupportedOperationException.class, () -> items.add("d"));
    }
}
