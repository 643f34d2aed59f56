// Stand-in for Play services Tasks' Tasks (whenAll of completed tasks).
package n8;

public final class Tasks {
    private Tasks() {
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        for (Task<?> task : tasks) {
            if (task.exception != null && all.exception == null) {
                all.exception = task.exception;
            }
        }
        // Completes at once, without waiting for the given tasks.
        all.complete = true;
        return all;
    }
}
