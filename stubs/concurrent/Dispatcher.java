// Stand-in for kotlinx.coroutines.CoroutineDispatcher under an R8-renamed name: a real dispatcher that runs its
// coroutines on an executor (Room's query and transaction executors).
package concurrent;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatcher extends CoroutineDispatcher {
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
