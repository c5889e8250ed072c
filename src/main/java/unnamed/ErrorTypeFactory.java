/*
 * Makes error types, building a new instance on each call.
 */
package unnamed;

public final class ErrorTypeFactory {

    public static ErrorType createError(ErrorTypeKind kind, String... details) {
        return new ErrorType(kind, details);
    }
}
