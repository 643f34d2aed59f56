// Stand-in for Google Mobile Ads' client logger (obfuscated name): b = debug, e and h = error.
package audio.playback;

import android.util.Log;

public final class c70 {
    private static final String TAG = "Ads";

    private c70() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
