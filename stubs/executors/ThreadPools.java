// Stand-in for a Firebase-internal static ExecutorService (read for its class init).
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-background");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPools() {
    }
}
