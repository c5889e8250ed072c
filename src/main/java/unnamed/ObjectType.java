/*
 * Declares a class with no members.
 */
package unnamed;

public class ObjectType {
}
