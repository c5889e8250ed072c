/*
 * A concrete type made of attributes, a constructor, arguments, a nullable mark and an optional
 * alias use. Its fields are final, and replace builds a new type instead of changing this one.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

public class SimpleType extends BaseType {

    private final TypeAttributes attributes;
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;
    private final boolean nullable;
    // The alias use that this type was expanded from, or null.
    public final SimpleType abbreviation;

    public SimpleType(TypeAttributes attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable, SimpleType abbreviation) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.abbreviation = abbreviation;
    }

    /**
     * The same constructor with the given parts.
     */
    public SimpleType replace(TypeAttributes attributes, List<TypeProjection> arguments, boolean nullable, SimpleType abbreviation) {
        // The constructor is always carried over, so replace cannot change which declaration a
        // type belongs to. ErrorType overrides this to return itself.
        return new SimpleType(attributes, constructor, arguments, nullable, abbreviation);
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public TypeAttributes getAttributes() {
        return attributes;
    }

    /**
     * Example: "Map<String, out T>?".
     */
    @Override
    public String toString() {
        String text = constructor.toString();
        if (!arguments.isEmpty()) {
            // Each argument prints through its own toString, and the arguments are joined with ",
            // " inside angle brackets. An empty list adds nothing, so a bare List prints as
            // "List".
            text += arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", "<", ">"));
        }
        // The ? comes after any arguments, as in "List<String>?".
        return nullable ? text + "?" : text;
    }
}
