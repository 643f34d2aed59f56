// Stand-in for com.google.protobuf.WireFormat.FieldType under its R8 form (javaType read as a field): each
// constant carries the real type's Java type.
package app.media;

import com.google.protobuf.WireFormat;

/**
 * Has no wire type or isPackable, unlike WireFormat.FieldType.
 */
public enum FieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64;

    public final WireFormat.JavaType javaType = WireFormat.FieldType.valueOf(name()).getJavaType();
}
