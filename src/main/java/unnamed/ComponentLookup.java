/*
 * Looks components up by a key pairing a qualifier class with a type class.
 */
package unnamed;

/**
 * The container that the component runtime hands in.
 */
public interface ComponentLookup {

    Object get(QualifiedKey key);
}
