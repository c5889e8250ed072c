package unnamed;

/**
 * Marks a part of the text that deleteSurroundingText removes whole.
 */
public class AtomicDeleteSpan {
}
