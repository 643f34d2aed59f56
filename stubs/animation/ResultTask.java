// Stand-in for com.airbnb.lottie.LottieTask (Lottie, AAR-only) under an R8-renamed name: the result and
// the listeners that app.tasks.DeferredAction notifies.
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResultTask<T> {
    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public volatile TaskResult<T> result;
}
