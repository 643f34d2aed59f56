// Stand-in for datatransport's runtime Logging (to android.util.Log).
package shared;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void backendDebug(String format, Object arg) {
        Log.d("TRuntime.CctTransportBackend", String.format(format, arg));
    }

    /**
     * No Log.isLoggable check here, unlike datatransport's Logging.
     */
    public static void debug(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }
}
