package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import concurrent.WorkCompleter;

/**
 * Runs on some executor and either lets the worker settle its own result or passes completer to
 * it, depending on the worker's A flag.
 */
public final class ConstraintResultReporter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkCompleter completer;

    public ConstraintResultReporter(ConstraintTrackingWorker worker, WorkCompleter completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker worker = this.worker;
        WorkCompleter completer = this.completer;
        // If the constraints became unmet meanwhile the worker settles its own result,
        // otherwise the inner result is handed over to the worker's future.
        synchronized (worker.z) {
            if (worker.A) {
                worker.b();
            } else {
                worker.B.m(completer);
            }
        }
    }
}
