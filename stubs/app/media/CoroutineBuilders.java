// Stand-in for kotlinx.coroutines.BuildersKt under an R8-renamed name: withContext and launch hand on to it.
package app.media;

import concurrent.BackgroundJob;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** launch(scope, context, block) with the default start; the last argument is R8's default-argument mask. */
    @SuppressWarnings("unchecked")
    public static BackgroundJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        return new BackgroundJob(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
