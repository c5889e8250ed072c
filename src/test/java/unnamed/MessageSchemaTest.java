/*
 * Tests KIND_FIVE's lookup of message schema info and ReactMiscUtils.mergeMaps on ProtoMapField.
 * Schema answers dispatch code 3 with its shared INFO, and NoDefault has only an int constructor,
 * so it cannot be built without arguments. Robolectric's ShadowLog captures the errors
 * messageInfoFor logs under the ArgumentErrors and Failures tags. The field helper fills a map
 * from alternating keys and values and then sets its mutability flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class MessageSchemaTest {

    public static class Schema extends ProtoMessage {
        static final MessageSchemaInfo INFO = new MessageSchemaInfo();

        @Override
        public Object dispatch(int method, Object argument) {
            // Every code but 3 gives null, so a non-null info can only come from dispatch with 3.
            return method == 3 ? INFO : null;
        }
    }

    public static class NoDefault extends Schema {
        /**
         * With no no-argument constructor, the failure logged for this class has a
         * NoSuchMethodException as its cause.
         */
        public NoDefault(int unused) {
        }
    }

    private static ProtoMapField<String, Integer> field(boolean mutable, Object... entries) {
        ProtoMapField<String, Integer> field = new ProtoMapField<>();
        // Arguments must come in key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at entries[i + 1].
        for (int i = 0; i < entries.length; i += 2) {
            field.put((String) entries[i], (Integer) entries[i + 1]);
        }
        field.isMutable = mutable;
        return field;
    }

    @Test
    public void messageInfoForAsksTheDefaultInstance() throws ReflectiveOperationException {
        assertSame(Schema.INFO, ReactMiscUtils.KIND_FIVE.messageInfoFor(Schema.class));
        assertTrue(ReactMiscUtils.KIND_FIVE.isSupported(Schema.class));
        // Two calls return the same object, so the default instance is made once and reused.
        assertSame(ProtoMessage.defaultInstanceFor(Schema.class), ProtoMessage.defaultInstanceFor(Schema.class));
    }

    @Test
    public void messageInfoForReportsWhatItCannotRead() {
        // String is no message type: it gives null and isSupported false, and logs under
        // ArgumentErrors with an IllegalArgumentException.
        assertNull(ReactMiscUtils.KIND_FIVE.messageInfoFor(String.class));
        assertFalse(ReactMiscUtils.KIND_FIVE.isSupported(String.class));
        // NoDefault is a message type whose default instance cannot be made, so this failure is
        // logged under Failures instead.
        assertNull(ReactMiscUtils.KIND_FIVE.messageInfoFor(NoDefault.class));
        LogItem unsupported = ShadowLog.getLogsForTag("ArgumentErrors").get(0);
        assertEquals(Log.ERROR, unsupported.type);
        assertEquals("Unsupported message type: java.lang.String", unsupported.msg);
        assertTrue(unsupported.throwable instanceof IllegalArgumentException);
        LogItem failed = ShadowLog.getLogsForTag("Failures").get(0);
        assertEquals(Log.ERROR, failed.type);
        assertEquals("Unable to get message info for " + NoDefault.class.getName(), failed.msg);
        assertTrue(failed.throwable.getCause() instanceof NoSuchMethodException);
    }

    @Test
    public void mergeMapsCopiesAnImmutableDestination() {
        ProtoMapField<String, Integer> destination = field(false, "a", 1, "b", 2);
        // The destination is immutable, so a new mutable map comes back: destination keys first in
        // their order, then new keys from the source, with the source winning on the shared key b
        // (2 becomes 3).
        ProtoMapField<String, Integer> merged = ReactMiscUtils.mergeMaps(destination, field(true, "b", 3, "c", 4));
        assertNotSame(destination, merged);
        assertEquals(Map.of("a", 1, "b", 2), destination);
        assertEquals(List.of("a", "b", "c"), List.copyOf(merged.keySet()));
        assertEquals(Map.of("a", 1, "b", 3, "c", 4), merged);
        assertTrue(merged.isMutable);
    }

    @Test
    public void mergeMapsWritesAMutableDestinationInPlace() {
        ProtoMapField<String, Integer> destination = field(true, "a", 1);
        // A mutable destination is filled and returned itself.
        assertSame(destination, ReactMiscUtils.mergeMaps(destination, field(true, "c", 4)));
        assertEquals(Map.of("a", 1, "c", 4), destination);
        ProtoMapField<String, Integer> immutable = field(false);
        // An empty source leaves even an immutable destination returned as is, uncopied.
        assertSame(immutable, ReactMiscUtils.mergeMaps(immutable, field(true)));
    }
}
