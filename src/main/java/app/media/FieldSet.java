/*
 * Stores field values keyed by FieldDescriptor in a SmartArrayMap and checks each value against
 * its field's Java type before storing it. setField validates and stores a value. clone builds a
 * mutable copy by replaying every entry through setField, and makeImmutable freezes nested
 * messages and then the map. Equality and hashing come straight from the underlying map.
 */
package app.media;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.MessageLite;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {

    public final SmartArrayMap entries;
    public boolean isImmutable;
    public static final int ZERO = 0;

    static {
        // Create a pre-initialized immutable empty FieldSet
        @SuppressWarnings("unused")
        FieldSet emptySet = new FieldSet(true);
    }

    @Override
    public final Object clone() {
        // The copy always starts mutable with its own 16-slot map, whatever the state of the
        // source. Values are checked again by setField and repeated lists are copied, but the
        // elements themselves are shared.
        FieldSet clone = new FieldSet();
        for (int i = 0; i < entries.getArraySize(); i++) {
            Map.Entry<FieldDescriptor, Object> next = entries.getArrayEntryAt(i);
            clone.setField(next.getKey(), next.getValue());
        }
        SmallSortedMap map = entries;
        // Overflow entries live outside the array part. When there are none, an empty iterable is
        // used and the loop runs zero times.
        Iterable overflow = map.overflowEntries.isEmpty() ? EmptyEntries.INSTANCE : map.overflowEntries.entrySet();
        for (Object item : overflow) {
            Map.Entry<FieldDescriptor, Object> next = (Map.Entry<FieldDescriptor, Object>) item;
            clone.setField(next.getKey(), next.getValue());
        }
        return clone;
    }

    public FieldSet() {
        this.entries = new SmartArrayMap(16);
    }

    public FieldSet(boolean makeImmutable) {
        // With zero array slots, putEntry would send every key to the overflow map, since any
        // insertion point is at least zero.
        this.entries = new SmartArrayMap(0);
        makeImmutable();
        makeImmutable();
    }

    public final void makeImmutable() {
        // The flag turns repeat calls into no-ops. Only the array-held entries are scanned for
        // nested GeneratedMessageBase values to freeze before the map itself is frozen.
        if (!isImmutable) {
            for (int i = 0; i < entries.getArraySize(); i++) {
                Map.Entry<FieldDescriptor, Object> next = entries.getArrayEntryAt(i);
                if (next.getValue() instanceof GeneratedMessageBase) {
                    ((GeneratedMessageBase) next.getValue()).makeImmutable();
                }
            }
            entries.makeImmutable();
            isImmutable = true;
        }
    }

    public static final void checkFieldType(
        FieldDescriptor fieldDescriptor,
        Object fieldObj)
    {
        FieldType type = fieldDescriptor.getFieldType();
        Charset charset = ProtoInternal.UTF_8;
        // A null value is rejected here with a NullPointerException before any type check.
        Objects.requireNonNull(fieldObj);
        FieldType fieldType = FieldType.DOUBLE;
        boolean isValid;

        // Cases follow the ordinal of the field's Java type.
        switch (type.javaType.ordinal()) {
            case 0:
                isValid = fieldObj instanceof Integer;
                break;
            case 1:
                isValid = fieldObj instanceof Long;
                break;
            case 2:
                isValid = fieldObj instanceof Float;
                break;
            case 3:
                isValid = fieldObj instanceof Double;
                break;
            case 4:
                isValid = fieldObj instanceof Boolean;
                break;
            case 5:
                isValid = fieldObj instanceof String;
                break;
            case 6:
                isValid = fieldObj instanceof byte[] || fieldObj instanceof ByteString;
                break;
            case 7:
                // Enum fields accept either a raw Integer or an EnumLite constant.
                isValid = fieldObj instanceof Integer || fieldObj instanceof EnumLite;
                break;
            case 8:
                isValid = fieldObj instanceof MessageLite;
                break;
            default:
                isValid = false;
                break;
        }
        // No widening is done. For example, a field whose Java type sits at ordinal 1, given
        // Integer 5, fails here, and the message reports the field number, the Java type and
        // java.lang.Integer.
        if (!isValid) {
            Object[] objArr = new Object[3];
            objArr[0] = Integer.valueOf(fieldDescriptor.getNumber());
            objArr[1] = fieldDescriptor.getFieldType().javaType;
            objArr[2] = fieldObj.getClass().getName();
            throw new IllegalArgumentException(
                String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", objArr)
            );
        }
    }

    public final void setField(FieldDescriptor fieldDescriptor, Object fieldValue) {
        if (!fieldDescriptor.isRepeated()) {
            checkFieldType(fieldDescriptor, fieldValue);
        } else if (fieldValue instanceof List) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) fieldValue);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkFieldType(fieldDescriptor, arrayList.get(i));
            }
            fieldValue = arrayList;
        } else {
            // Anything else given for a repeated field, such as a single bare element, is
            // rejected.
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
        // putEntry overwrites an existing value for the same descriptor instead of adding a second
        // entry.
        entries.putEntry(fieldDescriptor, fieldValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) o;
        // Two sets are equal when their maps are equal, regardless of the immutable flag.
        return entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

}
