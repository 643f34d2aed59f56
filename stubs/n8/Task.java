// Stand-in for Play services Tasks' Task: a completed task holding a result or an exception.
package n8;

import java.util.concurrent.Executor;

public class Task<T> {
    public boolean complete;
    public T result;
    public Exception exception;

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * An incomplete task gives its result here; Play services throws IllegalStateException then,
     * and RuntimeExecutionException on failure.
     */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    public Exception getException() {
        return exception;
    }

    /** Runs the continuation on the executor; the returned task completes with what it returns. */
    public Task<Object> continueWithTask(Executor executor, CompletionListener continuation) {
        Task<Object> next = new Task<>();
        // Runs at once, not when this task completes as in Play services.
        executor.execute(() -> {
            try {
                Object value = continuation.fetchToken(this);
                if (value instanceof Task) {
                    Task<?> inner = (Task<?>) value;
                    next.result = inner.result;
                    next.exception = inner.exception;
                } else {
                    next.result = value;
                }
            } catch (Exception e) {
                next.exception = e;
            }
            next.complete = true;
        });
        return next;
    }
}
