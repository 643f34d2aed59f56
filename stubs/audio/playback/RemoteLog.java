// Stand-in for a Google Mobile Ads internal logger (obfuscated): hands on to android.util.Log.
package audio.playback;

public final class RemoteLog {
    private static final String TAG = "Ads";

    private RemoteLog() {
    }

    public static void error(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        android.util.Log.w(TAG, message, error);
    }
}
