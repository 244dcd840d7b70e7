package app.core;

/** Base of the generated lite message copies: their wire size, their writing and their builders. */
public abstract class MessageBase implements Message {
    public MessageBase() {
    }

    /** The form the builders' buildPartial uses; the argument carries nothing. */
    public MessageBase(int unused) {
    }

    public abstract void writeTo(CodedWriter output);

    public abstract int getSerializedSize();

    public abstract MessageBuilderBase newBuilderForType();

    public abstract MessageBuilderBase toBuilder();

    /** An extension holding one value; messageDefault is the value type's default for message types. */
    public static ExtensionField newSingularExtension(MessageBase containingDefault, Object defaultValue, MessageBase messageDefault,
            int number, com.google.protobuf.WireFormat.FieldType type, Class<?> valueClass) {
        return new ExtensionField(containingDefault, defaultValue, messageDefault, number, type, false, valueClass);
    }

    /** An extension holding a list of values. */
    public static ExtensionField newRepeatedExtension(MessageBase containingDefault, MessageBase messageDefault, int number,
            com.google.protobuf.WireFormat.FieldType type, Class<?> valueClass) {
        return new ExtensionField(containingDefault, null, messageDefault, number, type, true, valueClass);
    }
}
