package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The Kotlin metadata Annotation.Argument message: 1 name id (nameId), 2 value (a WireMessage);
 * both required. Presence bits: 1 nameId, 2 value.
 */
public final class AnnotationArgument extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new AnnotationArgument(input, registry);
        }
    };
    public static final AnnotationArgument DEFAULT_INSTANCE = new AnnotationArgument();

    public int bitField;
    public int nameId;
    public WireMessage value = WireMessage.DEFAULT_INSTANCE;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public AnnotationArgument() {
        this.unknownFields = ByteString.EMPTY;
    }

    public AnnotationArgument(Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public AnnotationArgument(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 1;
                    this.nameId = input.readInt32();
                } else if (tag == 18) {
                    WireMessage read = (WireMessage) input.readMessage(WireMessage.PARSER, registry);
                    // A repeated value is merged into the one read before it.
                    if ((this.bitField & 2) == 2) {
                        WireMessageBuilder builder = new WireMessageBuilder();
                        builder.merge(this.value);
                        builder.merge(read);
                        read = builder.buildPartial();
                    }
                    this.value = read;
                    this.bitField |= 2;
                } else if (!input.skipField(tag, unknownWriter)) {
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
        }
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = (this.bitField & 3) == 3 && this.value.isInitialized();
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.nameId);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.value);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedWriter.computeInt32Size(1, this.nameId);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeMessageSize(2, this.value);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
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

    /** Builder of AnnotationArgument; presence bits as in the message. */
    public static final class Builder extends MessageBuilderBase {
        public int bitField;
        public int nameId;
        public WireMessage value = WireMessage.DEFAULT_INSTANCE;

        /** Takes the set fields; a value already set here is merged with the incoming one. */
        public final Builder mergeFrom(AnnotationArgument message) {
            if (message == DEFAULT_INSTANCE) {
                return this;
            }
            if ((message.bitField & 1) == 1) {
                this.bitField |= 1;
                this.nameId = message.nameId;
            }
            if ((message.bitField & 2) == 2) {
                WireMessage incoming = message.value;
                if ((this.bitField & 2) == 2 && this.value != WireMessage.DEFAULT_INSTANCE) {
                    WireMessageBuilder builder = new WireMessageBuilder();
                    builder.merge(this.value);
                    builder.merge(incoming);
                    incoming = builder.buildPartial();
                }
                this.value = incoming;
                this.bitField |= 2;
            }
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            AnnotationArgument parsed = null;
            try {
                parsed = new AnnotationArgument(input, registry);
            } catch (ParseFailure e) {
                parsed = (AnnotationArgument) e.unfinishedMessage;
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
            return mergeFrom((AnnotationArgument) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final AnnotationArgument build() {
            AnnotationArgument message = buildPartial();
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            return message;
        }

        public final AnnotationArgument buildPartial() {
            AnnotationArgument message = new AnnotationArgument(this);
            message.bitField = this.bitField;
            message.nameId = this.nameId;
            message.value = this.value;
            return message;
        }
    }
}
