/*
 * Keeps a serialized type's extensions in a set. Set.of throws on a duplicate or null name.
 */
package unnamed;

import java.util.Set;

/**
 * A serialized type, with the extensions set on it.
 */
public final class TypeMessage {

    private final Set<String> extensions;

    public TypeMessage(String... extensions) {
        this.extensions = Set.of(extensions);
    }

    public boolean hasExtension(String extension) {
        return extensions.contains(extension);
    }
}
