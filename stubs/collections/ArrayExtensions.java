// Stand-in for kotlin.collections.ArraysKt.random (Array.random()) under an R8-renamed name.
package collections;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static <T> T random(T[] items) {
        return kotlin.collections.ArraysKt.random(items, kotlin.random.Random.Default);
    }
}
