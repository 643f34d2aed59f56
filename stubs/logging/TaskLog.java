// Stand-in for com.google.firebase.perf.logging.AndroidLogger (Firebase Performance, an AAR): hands on to
// android.util.Log.
package logging;

public final class TaskLog {
    private final String tag;

    public TaskLog(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        // Always logs, while AndroidLogger logs only when logcat output is enabled.
        android.util.Log.d(tag, message);
    }
}
