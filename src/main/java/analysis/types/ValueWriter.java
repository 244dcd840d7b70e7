package analysis.types;

import io.OutputSink;

/**
 * An encoded value of a dex file (annotation element, static field initial value).
 */
public abstract class ValueWriter {
    /**
     * Writes the header byte of a value: arg in the upper three bits, the kind's code in the lower
     * five.
     */
    public static void writeHeader(ValueKind kind, int arg, OutputSink sink) {
        sink.putByte((byte) ((arg << 5) | kind.code));
    }

    /** This value as an enum value (EnumDeclNode), or null when it is of another kind. */
    public BytesDecoder asEnum() {
        return null;
    }

    /** This value as a method type value (MethodTypeNode), or null when it is of another kind. */
    public BytesDecoder asMethodType() {
        return null;
    }

    /** A value that stands for an item of the dex file: the field of an enum, a method type. */
    public abstract static class BytesDecoder extends ValueWriter {
        public final Object item;

        public BytesDecoder(Object item) {
            this.item = item;
        }

        public abstract ValueKind getKind();

        /** Puts the value's parts in their canonical order. */
        public abstract void resolve();

        /** The abstract value the analyses give this value. */
        public abstract app.core.Result makeEmptyResult(app.core.AbstractValueFactory context);

        /** Hands the types the item refers to to the sink. */
        public abstract void collectIndexItems(TypeSink mode);

        /** Orders this value against other, a value of the same kind. */
        public abstract int compareWith(ValueWriter other, app.core.Checks checks);

        public abstract void writeValue(app.core.DataSink writer);
    }
}
