// Stand-in for Play services Tasks' Tasks.forResult.
package taskapi;

public final class TaskResults {
    private TaskResults() {
    }

    public static <T> Task<T> forResult(T result) {
        return new CompletedTask<>(result);
    }
}
