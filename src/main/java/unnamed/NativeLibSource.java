/*
 * Holds the folder a native library source points at, fixed when built.
 */
package unnamed;

import java.io.File;

/**
 * A folder that native libraries load from.
 */
public class NativeLibSource {

    public final File directory;

    public NativeLibSource(File directory) {
        this.directory = directory;
    }
}
