package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * A Kotlin metadata message as the JVM extensions see it (Class, Package): the extensions 100 to
 * 18999 the registry knows are read and written as such; its own fields are not broken out
 * (nothing in the build reads them) and are kept whole among the unknown fields, so the message
 * is written back byte for byte.
 */
public abstract class KeptFieldsMessage extends ExtendableMessage {
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    protected KeptFieldsMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    protected KeptFieldsMessage(Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    protected KeptFieldsMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0 || !this.parseUnknownField(input, unknownWriter, registry, tag)) {
                    done = true;
                }
            }
        } catch (ParseFailure e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ParseFailure wrapped = new ParseFailure(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                unknownWriter.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownOutput.toByteString();
            }
            this.makeExtensionsImmutable();
        }
    }

    /** Only the extensions are checked; the kept fields are not looked into. */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = this.extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    /** The kept fields are all numbered below the extensions, so they are written first. */
    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        output.writeRawBytes(this.unknownFields);
        this.newExtensionWriter().writeUntil(19000, output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            size = this.unknownFields.size() + this.extensionsSerializedSize();
            this.memoizedSize = size;
        }
        return size;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    /** Builder of a kept-fields message: the kept fields are appended, the extensions merged. */
    public abstract static class Builder extends ExtendableBuilder {
        public final Builder mergeFrom(KeptFieldsMessage message) {
            if (message != getDefaultInstanceForType()) {
                this.mergeExtensions(message);
                this.unknownFields = this.unknownFields.concat(message.unknownFields);
            }
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            KeptFieldsMessage parsed = null;
            try {
                parsed = parse(input, registry);
            } catch (ParseFailure e) {
                parsed = (KeptFieldsMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        }

        @Override
        public final KeptFieldsMessage build() {
            KeptFieldsMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            return message;
        }

        public abstract KeptFieldsMessage buildPartial();

        protected abstract KeptFieldsMessage parse(CodedInput input, ExtensionRegistry registry) throws ParseFailure;
    }
}
