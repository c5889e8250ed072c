/*
 * Exercises two ReactMiscUtils services: KIND_SEVEN.create, which takes an Executor from a
 * component lookup and wraps it in an ExecutorBackedService, and KIND_ONE.recover, which reacts to
 * a RecoverableLinkError by unpacking native-library sources again. The recovery tests build each
 * source with the source helper inside a TemporaryFolder, so every directory starts with an old
 * libfoo.so beside an archive holding a new one. The library helper then reads back which copy a
 * directory holds, which shows whether recover unpacked that source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentAndLinkRecoveryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createBuildsTheServiceAroundTheQualifiedExecutor() {
        Executor executor = Runnable::run;
        // The lookup answers only the exact qualified key, so a successful create shows it asked
        // for Executor under ExecutorQualifier; any other key gives null.
        ComponentLookup container = key -> key.equals(new QualifiedKey(ExecutorQualifier.class, Executor.class)) ? executor : null;
        assertSame(executor, ((ExecutorBackedService) ReactMiscUtils.KIND_SEVEN.create(container)).executor);
        // A lookup that finds nothing makes create throw NullPointerException rather than build a
        // service without an executor.
        assertThrows(NullPointerException.class, () -> ReactMiscUtils.KIND_SEVEN.create(key -> null));
    }

    // A folder holding an old libfoo.so, filled from an archive holding a new one.
    private UnpackingSource source(String name, boolean apk) throws IOException {
        File directory = folder.newFolder(name);
        Files.writeString(new File(directory, "libfoo.so").toPath(), "old");
        File archive = new File(folder.getRoot(), name + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            out.putNextEntry(new ZipEntry("lib/x86/libfoo.so"));
            out.write("new".getBytes());
            // An empty entry outside lib/, used to check that unpacking writes only the library
            // entry into the directory.
            out.putNextEntry(new ZipEntry("assets/notes.txt"));
        }
        return apk ? new ApkUnpackingSource(directory, archive) : new UnpackingSource(directory, archive);
    }

    private static String library(NativeLibSource source) throws IOException {
        return Files.readString(new File(source.directory, "libfoo.so").toPath());
    }

    @Test
    public void recoverUnpacksAllButTheApkAgain() throws IOException {
        UnpackingSource apk = source("apk", true);
        UnpackingSource libs = source("libs", false);
        // prepare(0) keeps the existing old file, so any later change to "new" can only come from
        // recover.
        libs.prepare(0);
        assertEquals("old", library(libs));
        // A plain NativeLibSource sits between the two unpacking sources; afterwards the
        // ApkUnpackingSource still holds its old library while libs holds the new one.
        NativeLibSource[] sources = {apk, new NativeLibSource(folder.getRoot()), libs};
        assertTrue(ReactMiscUtils.KIND_ONE.recover(new RecoverableLinkError("dlopen failed", "foo"), sources));
        assertEquals("new", library(libs));
        assertFalse(new File(libs.directory, "notes.txt").exists());
        assertEquals("old", library(apk));
    }

    @Test
    public void recoverRefusesOtherErrorsAndStopsAtAFailure() throws IOException {
        UnpackingSource libs = source("libs", false);
        NativeLibSource[] sources = {libs};
        // A bare UnsatisfiedLinkError and a NonRecoverableLinkError are both refused with false.
        assertFalse(ReactMiscUtils.KIND_ONE.recover(new UnsatisfiedLinkError("foo"), sources));
        assertFalse(ReactMiscUtils.KIND_ONE.recover(new NonRecoverableLinkError("foo", null), sources));
        UnpackingSource missing = new UnpackingSource(folder.newFolder("missing"), new File(folder.getRoot(), "none.zip"));
        // The archive for missing does not exist, so its unpacking fails; recover returns false
        // and libs, listed after it, keeps its old library.
        assertFalse(ReactMiscUtils.KIND_ONE.recover(new RecoverableLinkError("foo", null), new NativeLibSource[]{missing, libs}));
        assertEquals("old", library(libs));
    }
}
