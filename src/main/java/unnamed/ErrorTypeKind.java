/*
 * Lists the kinds of error type with their format strings. Each %s is filled in order from the
 * error's details, three for a flexible type error.
 */
package unnamed;

public enum ErrorTypeKind {
    ERROR_FLEXIBLE_TYPE("[Error type: unknown flexible type %s (lower bound %s, upper bound %s)]"),
    RECURSIVE_TYPE_ALIAS("[Error type: recursive type alias %s]");

    // Filled with the error's details.
    public final String message;

    ErrorTypeKind(String message) {
        this.message = message;
    }
}
