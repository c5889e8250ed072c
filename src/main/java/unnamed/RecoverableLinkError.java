/*
 * An UnsatisfiedLinkError that also names the library that failed. The text goes to the standard
 * error message.
 */
package unnamed;

/**
 * A failed library load that unpacking the libraries again may mend.
 */
public class RecoverableLinkError extends UnsatisfiedLinkError {

    // The library that failed to load, or null.
    public final String libraryName;

    public RecoverableLinkError(String message, String libraryName) {
        super(message);
        this.libraryName = libraryName;
    }
}
