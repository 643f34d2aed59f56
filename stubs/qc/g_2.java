// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name (e0 = toMutableList); hands on to the real one.
package qc;

import java.util.Collection;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> e0(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
