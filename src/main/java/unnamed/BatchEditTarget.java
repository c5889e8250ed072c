/*
 * Declares the two calls that bracket each batch, begin before end.
 */
package unnamed;

/**
 * The editor whose text is changed: edits between the two calls are applied as one batch.
 */
public interface BatchEditTarget {

    void beginBatchEdit();

    void endBatchEdit();
}
