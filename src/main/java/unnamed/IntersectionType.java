/*
 * Declares an empty class without members.
 */
package unnamed;

public class IntersectionType {
}
