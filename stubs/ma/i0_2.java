// Stand-in for Crashlytics' common.Utils under its R8 name (a = continuation executor).
package ma;

import java.util.concurrent.ExecutorService;

public final class i0_2 {
    public static final ExecutorService a = concurrent.ThreadPools.EXECUTOR;

    private i0_2() {
    }
}
