// Stand-in for androidx.work.Logger (WorkManager, an AAR): tags with the WorkManager prefix, logs to android.util.Log.
package logging;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static String createTag(String tag) {
        String full = "WM-" + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Logs every message, while WorkManager's logger drops those below its minimum level.
        android.util.Log.d(tag, message);
    }
}
