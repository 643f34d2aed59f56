// Stand-in for com.airbnb.lottie.utils.Logger (Lottie, AAR-only) under an R8-renamed name: warnings go to android.util.Log.
package util;

public final class Log {
    private static final String TAG = "LOTTIE";

    private Log() {
    }

    /**
     * This logs every repeat, while Lottie's LogcatLogger logs each warning message only once.
     */
    public static void warning(String message, Throwable exception) {
        android.util.Log.w(TAG, message, exception);
    }
}
