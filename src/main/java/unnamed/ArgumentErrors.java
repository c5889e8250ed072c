/*
 * Reports a bad argument by logging it at error level with an exception attached. It does not
 * throw, so the caller goes on.
 */
package unnamed;

import android.util.Log;

public final class ArgumentErrors {

    public static void illegalArgument(String message) {
        Log.e("ArgumentErrors", message, new IllegalArgumentException(message));
    }
}
