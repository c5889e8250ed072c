/*
 * An unpacking source whose archive is the given APK file, with no behavior of its own.
 */
package unnamed;

import java.io.File;

/**
 * The source that unpacks the app's own APK.
 */
public class ApkUnpackingSource extends UnpackingSource {

    public ApkUnpackingSource(File directory, File apk) {
        super(directory, apk);
    }
}
