/*
 * A record key whose equality and hash come from both the qualifier and the type class.
 */
package unnamed;

public record QualifiedKey(Class<?> qualifier, Class<?> type) {
}
