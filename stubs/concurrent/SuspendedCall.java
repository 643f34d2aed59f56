// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under an R8-renamed name: the real class, with
// prepare = initCancellability and onCancel = invokeOnCancellation.
package concurrent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class SuspendedCall<T> extends CancellableContinuationImpl<T> {
    public SuspendedCall(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
