/*
 * Throws IllegalArgumentException when a type's argument count differs from its constructor's
 * parameter count, for example two arguments for a one-parameter class.
 */
package unnamed;

public final class TypeValidation {

    public static void validate(BaseType type) {
        if (type.getArguments().size() != type.getConstructor().getParameters().size()) {
            throw new IllegalArgumentException("Wrong number of type arguments: " + type);
        }
    }
}
