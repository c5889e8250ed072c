/*
 * Declares a class that has no members.
 */
package unnamed;

public class DefStatement {
}
