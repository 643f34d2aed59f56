// Stand-in for kotlin.collections.CollectionsKt.random (Collection.random()) under an R8-renamed name.
package collections;

import java.util.Collection;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static <T> T random(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.random(items, kotlin.random.Random.Default);
    }
}
