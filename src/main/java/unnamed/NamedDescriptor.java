/*
 * A declaration with a name, wrapped once in a Name and printed as its bare identifier.
 */
package unnamed;

public class NamedDescriptor {

    private final Name name;

    public NamedDescriptor(String name) {
        this.name = new Name(name);
    }

    public Name getName() {
        return name;
    }

    @Override
    public String toString() {
        return name.identifier;
    }
}
