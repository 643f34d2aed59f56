// Stand-in for com.google.protobuf.FieldSet.FieldDescriptorLite (package-private in protobuf-javalite): an
// extension field's type, number and repetition; descriptors sort by number.
package app.media;

/**
 * Lacks FieldDescriptorLite's isPacked, getEnumType and internalMergeFrom.
 */
public interface FieldDescriptor extends Comparable<FieldDescriptor> {
    FieldType getFieldType();

    int getNumber();

    boolean isRepeated();
}
