// Stand-in for Glide's Util.isOnBackgroundThread.
package threads;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
