/*
 * Recognizes error types by class, so any ErrorType subclass counts too.
 */
package unnamed;

public final class ErrorTypeChecks {

    public static boolean isError(BaseType type) {
        return type instanceof ErrorType;
    }
}
