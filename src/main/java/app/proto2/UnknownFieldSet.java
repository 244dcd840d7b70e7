package app.proto2;

import java.io.IOException;

/**
 * Stands for protobuf's UnknownFieldSet: the fields a parser does not know, kept in wire order so
 * they are written out again. Holds a com.google.protobuf.UnknownFieldSet, which does the reading
 * and writing. Every set built is an x1_2 (its shrunk name), so both names hold it.
 */
public class UnknownFieldSet {
    /** The empty set. */
    public static final x1_2 w = new x1_2(com.google.protobuf.UnknownFieldSet.getDefaultInstance());
    public static final x1_2 DEFAULT_INSTANCE = w;

    final com.google.protobuf.UnknownFieldSet fields;

    UnknownFieldSet(com.google.protobuf.UnknownFieldSet fields) {
        this.fields = fields;
    }

    /** The protobuf-java set behind this one. */
    public final com.google.protobuf.UnknownFieldSet asProtobuf() {
        return fields;
    }

    public final boolean hasField(int number) {
        return fields.hasField(number);
    }

    /** getSerializedSize. */
    public final int c() {
        return fields.getSerializedSize();
    }

    /** writeTo. */
    public final void n(m_2 output) throws IOException {
        fields.writeTo(output.out);
    }

    public final byte[] toByteArray() {
        return fields.toByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof UnknownFieldSet && fields.equals(((UnknownFieldSet) other).fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    @Override
    public final String toString() {
        return fields.toString();
    }

    /** Collects unknown fields while a message is parsed. */
    public static class Builder {
        final com.google.protobuf.UnknownFieldSet.Builder fields = com.google.protobuf.UnknownFieldSet.newBuilder();

        public Builder() {
        }

        /** mergeFieldFrom: keeps the field of this tag; false when the tag ends a group. */
        public final boolean E(int tag, CodedInputStream input) throws IOException {
            return input.mergeUnknown(fields, tag);
        }

        public final boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
            return E(tag, input);
        }

        public final boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
            return E(tag, input);
        }

        /** mergeFrom: adds the other set's fields. */
        public final Builder mergeFrom(UnknownFieldSet other) {
            fields.mergeFrom(other.fields);
            return this;
        }

        /** build. */
        public x1_2 q() {
            return new x1_2(fields.build());
        }

        public final x1_2 build() {
            return q();
        }
    }

    /** A third name of Builder. */
    public static class UnknownFieldSetBuilder extends Builder {
    }
}
