// Stand-in for kotlinx.coroutines.Job under an R8-renamed name: holds the real Job that launch returned.
package concurrent;

import kotlinx.coroutines.Job;

public final class BackgroundJob {
    public final Job job;

    public BackgroundJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
