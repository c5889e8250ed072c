/*
 * Holds a growable list of items that anyone can change, empty at first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup<T> {

    public final List<T> items = new ArrayList<>();
}
