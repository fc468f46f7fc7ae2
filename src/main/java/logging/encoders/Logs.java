/*
 * Sends an error-level message to the Android log under a tag.
 */
package logging.encoders;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    private Logs() {
    }
}
