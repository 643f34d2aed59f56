// Stand-in for an R8-merged name: intercepted() is kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted; INSTANCE
// is the protobuf Internal.EnumVerifier singleton that ConfigMessage lists in its message info.
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CommonSupport {
    /**
     * Unlike an Internal.EnumVerifier, INSTANCE has no isInRange method.
     */
    public static final CommonSupport INSTANCE = new CommonSupport();

    private CommonSupport() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
