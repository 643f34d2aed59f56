// Stand-in for protobuf's SmallSortedMap.newFieldMap(): the SmallSortedMap subclass FieldSet stores fields in,
// whose makeImmutable also makes repeated fields' lists unmodifiable.
package app.media;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SmartArrayMap extends SmallSortedMap {
    public SmartArrayMap(int arraySize) {
        super(arraySize);
    }

    @Override
    public void makeImmutable() {
        if (!isImmutable) {
            for (int i = 0; i < getArraySize(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Object item : overflowEntries.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
