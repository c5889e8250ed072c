/*
 * Supplies the current time in milliseconds through one method.
 */
package unnamed;

public interface TimeSource {

    long currentTimeMillis();
}
