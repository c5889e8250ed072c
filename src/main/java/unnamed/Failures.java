/*
 * runtimeError only logs, wrapping the cause in a new exception for the log. illegalState always
 * throws, with the detail appended to the message.
 */
package unnamed;

import android.util.Log;

public final class Failures {

    public static void runtimeError(String message, Throwable cause) {
        Log.e("Failures", message, new RuntimeException(message, cause));
    }

    public static void illegalState(String message, Object detail) {
        throw new IllegalStateException(message + detail);
    }
}
