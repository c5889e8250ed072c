/*
 * Runs under Robolectric to check ReactMiscUtils' atomic text deletion, length parsing and shared
 * instances, reading Android log output through ShadowLog. The fake editor appends "[" on each
 * batch begin and "]" on each end, so the batches string shows how many batches ran and whether
 * each one closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import com.facebook.react.bridge.Dynamic;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {

    private final StringBuilder batches = new StringBuilder();
    private final BatchEditTarget editor = new BatchEditTarget() {
        @Override
        public void beginBatchEdit() {
            batches.append('[');
        }

        @Override
        public void endBatchEdit() {
            batches.append(']');
        }
    };

    /**
     * Builds the text with one atomic span over [spanStart, spanEnd) and a collapsed cursor. The
     * exclusive flags keep the span from growing when text is inserted at its edges.
     */
    private static SpannableStringBuilder text(String text, int cursor, int spanStart, int spanEnd) {
        SpannableStringBuilder editable = new SpannableStringBuilder(text);
        editable.setSpan(new AtomicDeleteSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(editable, cursor);
        return editable;
    }

    @Test
    public void deleteSurroundingTextWidensToWholeSpans() {
        // Deleting two characters before cursor 10 would remove "89", but 8 lies inside the span
        // 5..9. The range widens to 5..10, so "56789" is removed in one batch.
        SpannableStringBuilder editable = text("0123456789abc", 10, 5, 9);
        assertTrue(ReactMiscUtils.deleteSurroundingText(editor, editable, 2, 0, false));
        assertEquals("01234abc", editable.toString());
        assertEquals("[]", batches.toString());
    }

    @Test
    public void deleteSurroundingTextLeavesTextWithoutSpanOrCursor() {
        SpannableStringBuilder editable = text("hello world", 9, 0, 2);
        // Deleting 7..10 stays clear of the span 0..2, so nothing is done and false is returned.
        assertFalse(ReactMiscUtils.deleteSurroundingText(editor, editable, 2, 1, false));
        // A selection with two ends, rather than a cursor, is refused as well, and no batch is
        // opened.
        Selection.setSelection(editable, 1, 3);
        assertFalse(ReactMiscUtils.deleteSurroundingText(editor, editable, 1, 1, false));
        assertEquals("hello world", editable.toString());
        assertEquals("", batches.toString());
    }

    @Test
    public void deleteSurroundingTextCountsSurrogatePairsAsOneWithRespectUtf8() {
        // The indexes are: a at 0, the surrogate pair at 1 and 2, b at 3. The span covers only a.
        String smile = "a\uD83D\uDE00bc";
        // Counting plain chars, two before index 3 is just the pair, which misses the span.
        assertFalse(ReactMiscUtils.deleteSurroundingText(editor, text(smile, 3, 0, 1), 2, 0, false));
        assertFalse(ReactMiscUtils.deleteSurroundingText(editor, text(smile, 2, 0, 1), 1, 0, true));
        SpannableStringBuilder editable = text(smile, 3, 0, 1);
        // Counting the pair as one, two before index 3 reaches a, so the span is hit and a is
        // removed along with the pair.
        assertTrue(ReactMiscUtils.deleteSurroundingText(editor, editable, 2, 0, true));
        assertEquals("bc", editable.toString());
    }

    @Test
    public void parseLengthPercentageReadsNumbersAndPercentages() {
        LengthPercentage points = ReactMiscUtils.parseLengthPercentage(new Dynamic(12.5), false);
        assertEquals(12.5f, points.value, 0f);
        assertEquals(LengthPercentageType.POINT, points.type);
        LengthPercentage percent = ReactMiscUtils.parseLengthPercentage(new Dynamic("25%"), false);
        assertEquals(25f, percent.value, 0f);
        assertEquals(LengthPercentageType.PERCENT, percent.type);

        // Negative values give null unless the second argument allows them, and none of these
        // calls logs anything.
        assertNull(ReactMiscUtils.parseLengthPercentage(new Dynamic(-3.0), false));
        assertNull(ReactMiscUtils.parseLengthPercentage(new Dynamic("-3%"), false));
        assertEquals(-3f, ReactMiscUtils.parseLengthPercentage(new Dynamic("-3%"), true).value, 0f);
        assertTrue(ShadowLog.getLogsForTag("ReactNative").isEmpty());
    }

    @Test
    public void parseLengthPercentageLogsBadValues() {
        assertNull(ReactMiscUtils.parseLengthPercentage(new Dynamic("x%"), false));
        assertNull(ReactMiscUtils.parseLengthPercentage(new Dynamic("12px"), false));
        assertNull(ReactMiscUtils.parseLengthPercentage(new Dynamic(true), false));
        // Each bad input logs one warning under the ReactNative tag, in call order.
        List<LogItem> logs = ShadowLog.getLogsForTag("ReactNative");
        assertEquals(3, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("Invalid percentage format: x%", logs.get(0).msg);
        assertEquals("Invalid string value: 12px", logs.get(1).msg);
        assertEquals("Unsupported type for radius property: Boolean", logs.get(2).msg);
    }

    @Test
    public void convertWidensFloatsIntoABridgeArray() {
        assertEquals(ConverterReturnType.FLOAT_ARRAY, ReactMiscUtils.KIND_ONE.getReturnType());
        // Floats come back widened to doubles in a list, and null passes through as null.
        assertEquals(List.of(4.5, 0.0), ReactMiscUtils.KIND_ONE.convert(new float[]{4.5f, 0f}));
        assertNull(ReactMiscUtils.KIND_ONE.convert(null));
    }

    @Test
    public void onResultLogsErrorsWithTheirCause() {
        IOException failure = new IOException("disk full");
        // The test expects the first call logged as an error carrying the same exception, the
        // second at debug level, and the diagnostic as the third entry.
        ReactMiscUtils.KIND_FOUR.onResult(7, failure);
        ReactMiscUtils.KIND_FOUR.onResult(1, null);
        ReactMiscUtils.KIND_FOUR.onDiagnostic();
        List<LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }

    @Test
    public void sharedInstancesPassValuesAndTellTheTime() {
        Object value = new Object();
        assertSame(value, ReactMiscUtils.KIND_TWO.transform(value));
        // The shared clock is read between two system reads, so its value must fall in that
        // window.
        long before = System.currentTimeMillis();
        long now = ReactMiscUtils.KIND_THREE.currentTimeMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
