package app.core;

import com.google.protobuf.ByteString;

/**
 * Base of the lite message copies' builders: the unknown fields gathered so far, merging from the
 * wire or from a built message, and building.
 */
public abstract class MessageBuilderBase implements Cloneable {
    public ByteString unknownFields = ByteString.EMPTY;

    /** Reads one message from the input and merges it in; what was read before a failure is kept. */
    public abstract MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure;

    public abstract MessageBuilderBase mergeFrom(MessageBase message);

    /** The message, failing when it is not initialized. */
    public abstract MessageBase build();

    @Override
    public abstract Object clone();
}
