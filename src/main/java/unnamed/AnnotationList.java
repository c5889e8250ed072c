/*
 * An iterable list of annotation entries fixed when built. List.of makes it unmodifiable and
 * rejects null entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationList implements Iterable<AnnotationEntry> {

    /**
     * Package-visible so CompositeAnnotations can stream the entries of several lists.
     */
    final List<AnnotationEntry> entries;

    public AnnotationList(AnnotationEntry... entries) {
        this.entries = List.of(entries);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public Iterator<AnnotationEntry> iterator() {
        return entries.iterator();
    }
}
