// Stand-in for Firebase Remote Config's activate() continuation: the fetched config when there is one.
package cc;

public class CombineCallback implements n8.CompletionListener {
    public final TaskCombiner combiner;
    public final n8.Task<dc.Result> fetched;
    public final n8.Task<dc.Result> activated;

    public CombineCallback(TaskCombiner combiner, n8.Task<dc.Result> fetched, n8.Task<dc.Result> activated) {
        this.combiner = combiner;
        this.fetched = fetched;
        this.activated = activated;
    }

    /**
     * Only checks that the fetch gave a result, whereas Remote Config's activate also gives false
     * when the fetched config is no newer than the active one, and writes the new one to the
     * activated cache.
     */
    @Override
    public Object fetchToken(n8.Task task) {
        return fetched.isSuccessful() && fetched.getResult() != null;
    }
}
