// Stand-in for protobuf's SmallSortedMap.EmptySet.iterable(): an iterable with no entries.
package app.media;

import java.util.Collections;

public final class EmptyEntries {
    public static final Iterable INSTANCE = Collections.emptySet();

    private EmptyEntries() {
    }
}
