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
}
