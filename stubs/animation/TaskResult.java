// Stand-in for com.airbnb.lottie.LottieResult (Lottie, AAR-only) under an R8-renamed name: a value or an exception.
package animation;

public final class TaskResult<V> {
    public final V value;
    public final Throwable exception;

    public TaskResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
