/*
 * Wraps an identifier string and prints as the identifier itself.
 */
package unnamed;

public final class Name {

    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
