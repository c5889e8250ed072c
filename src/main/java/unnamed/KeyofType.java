/*
 * Declares a class with no members at all.
 */
package unnamed;

public class KeyofType {
}
