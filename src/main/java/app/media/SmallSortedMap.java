/*
 * A sorted map that keeps up to maxArraySize of its smallest keys in a sorted list searched by
 * binary search, and any larger keys in a TreeMap overflow. putEntry, remove and removeArrayEntry
 * move entries across the boundary so that every list key stays below every overflow key, which
 * lets lookups try the list first and then the overflow map. Both parts start as shared empty
 * collections and are replaced by real ones on the first write. After makeImmutable, each mutator
 * declared here throws through checkMutable.
 */
package app.media;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap extends AbstractMap {

    public final int maxArraySize;
    public List arrayEntries;
    public Map overflowEntries;
    public boolean isImmutable;
    public volatile EntrySetView entrySetView;
    /**
     * A descending view over the same TreeMap as overflowEntries, replaced together with it.
     */
    public Map descendingOverflowEntries;

    public void makeImmutable() {
        if (!isImmutable) {
            // Only the overflow maps are wrapped. The array list stays as it is and relies on the
            // checkMutable calls in this class's mutators.
            overflowEntries = (overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries));
            descendingOverflowEntries = (descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowEntries));
            isImmutable = true;
        }
    }

    public final int getArraySize() {
        return arrayEntries.size();
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return (Map.Entry) arrayEntries.get(index);
    }
    public static final int ZERO = 0;

    @Override
    public final void clear() {
        checkMutable();
        // Each side is cleared only when it is non-empty, which skips the call on the initial
        // shared empty collections.
        if (!arrayEntries.isEmpty()) {
            arrayEntries.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }


    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable k = (Comparable) key;
        // Keys must be Comparable, and a key of any other type fails the cast with
        // ClassCastException.
        return binarySearchIndex(k) >= 0 || overflowEntries.containsKey(k);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable k = (Comparable) key;
        int idx = binarySearchIndex(k);
        if (idx >= 0) {
            return removeArrayEntry(idx);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(k);
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this);
        }
        return entrySetView;
    }

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.arrayEntries = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    @Override
    public final int size() {
        return arrayEntries.size() + overflowEntries.size();
    }

    public final Object removeArrayEntry(int index) {
        checkMutable();
        // After an entry leaves the list, the smallest overflow entry, which comes first in
        // TreeMap order, is appended to the list's end. This keeps the list sorted because every
        // overflow key exceeds every list key. For example, list [2,3] with overflow {5,7} gives
        // list [3,5] and overflow {7} after removing 2.
        Object removed = ((MapEntry) arrayEntries.remove(index)).value;


        if (!overflowEntries.isEmpty()) {
            Iterator iterator = getOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            arrayEntries.add(new MapEntry(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @Override

    public final Object get(Object key) {
        Comparable k = (Comparable) key;
        int idx = binarySearchIndex(k);
        if (idx >= 0) {
            return ((MapEntry) arrayEntries.get(idx)).value;
        }
        return overflowEntries.get(k);
    }

    /**
     * Attempts a binary search for the given key in the array entries. If the key is found its index is returned. If
     * the key is not found its negative insertion point into the array is returned. The insertion point is defined as
     * the point at which the key would be inserted into the array, or "point (index) of first array entry greater
     * than the key". This guarantees that it returns a negative integer iff the key is not found. The javadoc for
     * {@link java.util.Collections#binarySearch} provides a more detailed description of this.
     */
    public final int binarySearchIndex(Comparable key) {
        int left = 0;
        int right = arrayEntries.size() - 1;
        // Check the last entry first.
        if (right >= 0) {
            int cmp = key.compareTo(((MapEntry) arrayEntries.get(right)).key);
            if (cmp > 0) {
                // A key beyond the last entry has insertion point size, encoded as -(size+1), so
                // list [2,5,9] and key 12 give -4. In-order appends therefore cost one comparison.
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }
        // Otherwise, do the binary search.
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((MapEntry) arrayEntries.get(mid)).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // When the key is not found, left is the insertion point. For [2,5,9] and key 6, the loop
        // ends with left 2 and returns -3.
        return -(left + 1);
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // The TreeMap is created only when first needed, and the descending view is rebuilt to
        // match it.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int idx = binarySearchIndex(key);
        if (idx >= 0) {
            return ((MapEntry) arrayEntries.get(idx)).setValue(value);
        }
        checkMutable();
        // The list is allocated on the first insert with room for maxArraySize entries, replacing
        // the shared empty list.
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            arrayEntries = new ArrayList(maxArraySize );
        }
        int insertionPoint = -(idx + 1);
        // Keys whose place falls at or past the list's capacity go straight to overflow. With
        // maxArraySize 2 and list [2,3], key 7 has insertion point 2 and goes there.
        if (insertionPoint >= maxArraySize) {
            return getOverflowMap().put(key, value);
        }
        // A full list moves its largest entry to overflow before the insert. For example, list
        // [2,5] with key 3 gives list [2,3] and overflow {5}.
        if (arrayEntries.size() == maxArraySize ) {
            MapEntry lastEntryInArray = (MapEntry) arrayEntries.remove(maxArraySize - 1);
            getOverflowMap().put(lastEntryInArray.key, lastEntryInArray.value);
        }
        arrayEntries.add(insertionPoint, new MapEntry(this,key, value));
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;

        int size = size();
        if (size != other.size()) {
            return false;
        }

        int arraySize = getArraySize();
        if (arraySize != other.getArraySize()) {
            // Different split points mean matching entries sit in different parts, so the whole
            // entry sets are compared instead.
            return entrySet().equals(other.entrySet());
        }

        // With the same split, the lists are compared entry by entry in order, and the overflow
        // maps only when there is any overflow.
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int n = getArraySize();
        for (int i = 0; i < n; i++) {
            h += arrayEntries.get(i).hashCode();
        }
        // Sums the list entry hashes and adds the overflow map's hash, which for a TreeMap is the
        // sum of its entry hashes.
        return h + (overflowEntries.size() > 0 ? overflowEntries.hashCode() : 0);
    }
}
