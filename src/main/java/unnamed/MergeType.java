/*
 * Declares a class that has no fields or methods.
 */
package unnamed;

public class MergeType {
}
