// Stand-in for Crashlytics' internal Logger (to android.util.Log, tag FirebaseCrashlytics).
package support;

import android.util.Log;

public class CrashLog {
    public static final CrashLog DEFAULT = new CrashLog();

    /**
     * Logs unconditionally; Crashlytics' Logger first checks Log.isLoggable.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
