// Stand-in for Play services Tasks' TaskCompletionSource: completes its task once.
package tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        // A second completion throws a plain IllegalStateException here; Play services throws its
        // subclass DuplicateTaskCompletionException.
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        if (task.complete) {
            return false;
        }
        task.result = result;
        task.complete = true;
        return true;
    }

    public boolean trySetException(Exception exception) {
        if (task.complete) {
            return false;
        }
        task.exception = exception;
        task.complete = true;
        return true;
    }
}
