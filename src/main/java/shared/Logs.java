/*
 * Writes a message and throwable to the Android error log.
 */
package shared;

import android.util.Log;

public final class Logs {
    public static void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    private Logs() {
    }
}
