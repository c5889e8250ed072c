/*
 * Declares a class with no members or behavior.
 */
package unnamed;

public class AndType {
}
