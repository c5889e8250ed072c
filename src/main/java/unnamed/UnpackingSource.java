/*
 * A native library source backed by a zip archive. prepare makes the folder if needed and copies
 * the archive's .so entries flat into it. describe names the class, archive and folder.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A source whose folder is filled with the native libraries of an archive.
 */
public class UnpackingSource extends NativeLibSource {

    public final File archive;

    public UnpackingSource(File directory, File archive) {
        super(directory);
        this.archive = archive;
    }

    /**
     * Flag 2 unpacks every library again, even one already in the folder.
     */
    public void prepare(int flags) throws IOException {
        // Creates missing parent folders too, and does nothing when the folder already exists.
        Files.createDirectories(directory.toPath());
        try (ZipFile zip = new ZipFile(archive)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                // Only the last path part of an entry is kept, so lib/x86/libfoo.so and
                // lib/arm64/libfoo.so both map to libfoo.so in the folder.
                File target = new File(directory, new File(entry.getName()).getName());
                // Without flag 2, an existing file is kept as it is, whatever its content. Flags 2
                // and 3 both copy every .so entry again. Entries without the .so ending are never
                // copied.
                if (entry.getName().endsWith(".so") && ((flags & 2) != 0 || !target.exists())) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        // REPLACE_EXISTING lets a forced copy overwrite the file already there.
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    public String describe() {
        // Gives text such as "UnpackingSource[app.apk -> libs]", with the subclass's own name for
        // an ApkUnpackingSource.
        return getClass().getSimpleName() + "[" + archive + " -> " + directory + "]";
    }
}
