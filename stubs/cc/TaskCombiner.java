// Stand-in for FirebaseRemoteConfig as activate() sees it (fetched and activated caches, executor).
package cc;

import java.util.concurrent.Executor;

public class TaskCombiner {
    public interface Provider {
        n8.Task<dc.Result> load();
    }

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Executor executor;

    public TaskCombiner(Provider firstProvider, Provider secondProvider, Executor executor) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executor = executor;
    }
}
