/*
 * Holds the extension name that marks a serialized type as raw, for hasExtension lookups.
 */
package unnamed;

public final class JvmExtensions {

    // Set on a serialized type that is raw.
    public static final String RAW_MARKER = "jvm.is_raw";
}
