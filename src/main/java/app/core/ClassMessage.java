package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The Kotlin metadata Class message as the JVM extensions see it: the extensions 100 to 18999 the
 * registry knows are read and written as such; its own fields are not broken out (nothing in the
 * build reads them) and are kept whole among the unknown fields, so the message is written back
 * byte for byte.
 */
public final class ClassMessage extends ExtendableMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ClassMessage(input, registry);
        }
    };
    public static final ClassMessage DEFAULT_INSTANCE = new ClassMessage();

    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public ClassMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ClassMessage(Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ClassMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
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

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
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
    public final MessageBuilderBase newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        return new Builder().mergeFrom(this);
    }

    /** Builder of ClassMessage: the kept fields are appended, the extensions merged. */
    public static final class Builder extends ExtendableBuilder {
        @Override
        public final MessageBase getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final Builder mergeFrom(ClassMessage message) {
            if (message != DEFAULT_INSTANCE) {
                this.mergeExtensions(message);
                this.unknownFields = this.unknownFields.concat(message.unknownFields);
            }
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            ClassMessage parsed = null;
            try {
                parsed = new ClassMessage(input, registry);
            } catch (ParseFailure e) {
                parsed = (ClassMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(MessageBase message) {
            return mergeFrom((ClassMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final ClassMessage build() {
            ClassMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            return message;
        }

        public final ClassMessage buildPartial() {
            return new ClassMessage(this);
        }
    }
}
