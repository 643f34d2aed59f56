// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (WorkManager, an AAR) under its R8 member names:
// z = mLock, A = mAreConstraintsUnmet, B = mFuture (m = setFuture), b() = setFutureRetry.
package androidx.work.impl.workers;

import concurrent.WorkCompleter;

public class ConstraintTrackingWorker {
    public final Object z = new Object();
    public volatile boolean A;
    public final ResultFuture B = new ResultFuture();

    public void b() {
        // Unlike a settable future, this marks retry even after m has stored an inner future.
        B.retry = true;
    }

    public static final class ResultFuture {
        public volatile WorkCompleter inner;
        public volatile boolean retry;

        public boolean m(WorkCompleter future) {
            if (inner != null || retry) {
                return false;
            }
            inner = future;
            return true;
        }
    }
}
