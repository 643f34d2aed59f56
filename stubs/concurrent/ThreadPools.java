// Stand-in for Crashlytics' common.Utils continuation executor (LIBRARY-INTERNAL).
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadPools() {
    }
}
