/*
 * A link error subtype that keeps its parent's message and library name.
 */
package unnamed;

public class NonRecoverableLinkError extends RecoverableLinkError {

    public NonRecoverableLinkError(String message, String libraryName) {
        super(message, libraryName);
    }
}
