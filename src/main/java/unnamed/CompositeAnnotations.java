/*
 * Joins several annotation lists into one, keeping duplicates and order. An empty array gives an
 * empty list.
 */
package unnamed;

import java.util.Arrays;

/**
 * The entries of the given lists, in order.
 */
public final class CompositeAnnotations extends AnnotationList {

    public CompositeAnnotations(AnnotationList[] lists) {
        super(Arrays.stream(lists).flatMap(list -> list.entries.stream()).toArray(AnnotationEntry[]::new));
    }
}
