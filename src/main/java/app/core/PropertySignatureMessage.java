package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The JVM metadata JvmPropertySignature message: 1 field signature (a SettingsMessage), 2
 * synthetic method, 3 getter, 4 setter, 5 delegate method (Coordinates, the method signature).
 * Presence bits follow the field order: 1, 2, 4, 8, 16.
 */
public final class PropertySignatureMessage extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new PropertySignatureMessage(input, registry);
        }
    };
    public static final PropertySignatureMessage DEFAULT_INSTANCE = new PropertySignatureMessage();

    public int bitField;
    public SettingsMessage field = SettingsMessage.DEFAULT_INSTANCE;
    public Coordinates syntheticMethod = Coordinates.DEFAULT_INSTANCE;
    public Coordinates getter = Coordinates.DEFAULT_INSTANCE;
    public Coordinates setter = Coordinates.DEFAULT_INSTANCE;
    public Coordinates delegateMethod = Coordinates.DEFAULT_INSTANCE;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public PropertySignatureMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public PropertySignatureMessage(Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public PropertySignatureMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        SettingsMessage read = (SettingsMessage) input.readMessage(SettingsMessage.PARSER, registry);
                        // A repeated nested message is merged into the one read before it.
                        this.field = (this.bitField & 1) == 1 ? mergeField(this.field, read) : read;
                        this.bitField |= 1;
                        break;
                    }
                    case 18:
                        this.syntheticMethod = readMethod(input, registry, (this.bitField & 2) == 2 ? this.syntheticMethod : null);
                        this.bitField |= 2;
                        break;
                    case 26:
                        this.getter = readMethod(input, registry, (this.bitField & 4) == 4 ? this.getter : null);
                        this.bitField |= 4;
                        break;
                    case 34:
                        this.setter = readMethod(input, registry, (this.bitField & 8) == 8 ? this.setter : null);
                        this.bitField |= 8;
                        break;
                    case 42:
                        this.delegateMethod = readMethod(input, registry, (this.bitField & 16) == 16 ? this.delegateMethod : null);
                        this.bitField |= 16;
                        break;
                    default:
                        if (!input.skipField(tag, unknownWriter)) {
                            done = true;
                        }
                        break;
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

    static SettingsMessage mergeField(SettingsMessage held, SettingsMessage incoming) {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromInternal(held);
        builder.mergeFromInternal(incoming);
        return builder.buildPartial();
    }

    static Coordinates mergeMethod(Coordinates held, Coordinates incoming) {
        return new CoordinatesBuilder().mergeFrom(held).mergeFrom(incoming).buildPartial();
    }

    private static Coordinates readMethod(CodedInput input, ExtensionRegistry registry, Coordinates earlier) throws IOException {
        Coordinates read = (Coordinates) input.readMessage(Coordinates.PARSER, registry);
        return earlier == null ? read : mergeMethod(earlier, read);
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.field);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.syntheticMethod);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.getter);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.setter);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.delegateMethod);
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
            size += CodedWriter.computeMessageSize(1, this.field);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeMessageSize(2, this.syntheticMethod);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedWriter.computeMessageSize(3, this.getter);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedWriter.computeMessageSize(4, this.setter);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedWriter.computeMessageSize(5, this.delegateMethod);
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

    /** Builder of PropertySignatureMessage; presence bits as in the message. */
    public static final class Builder extends MessageBuilderBase {
        public int bitField;
        public SettingsMessage field = SettingsMessage.DEFAULT_INSTANCE;
        public Coordinates syntheticMethod = Coordinates.DEFAULT_INSTANCE;
        public Coordinates getter = Coordinates.DEFAULT_INSTANCE;
        public Coordinates setter = Coordinates.DEFAULT_INSTANCE;
        public Coordinates delegateMethod = Coordinates.DEFAULT_INSTANCE;

        /** Takes the set fields; a signature already set here is merged with the incoming one. */
        public final Builder mergeFrom(PropertySignatureMessage message) {
            if (message == DEFAULT_INSTANCE) {
                return this;
            }
            int bits = message.bitField;
            if ((bits & 1) == 1) {
                this.field = (this.bitField & 1) == 1 && this.field != SettingsMessage.DEFAULT_INSTANCE ? mergeField(this.field, message.field) : message.field;
            }
            if ((bits & 2) == 2) {
                this.syntheticMethod = merge(2, this.syntheticMethod, message.syntheticMethod);
            }
            if ((bits & 4) == 4) {
                this.getter = merge(4, this.getter, message.getter);
            }
            if ((bits & 8) == 8) {
                this.setter = merge(8, this.setter, message.setter);
            }
            if ((bits & 16) == 16) {
                this.delegateMethod = merge(16, this.delegateMethod, message.delegateMethod);
            }
            this.bitField |= bits;
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
            return this;
        }

        private Coordinates merge(int bit, Coordinates held, Coordinates incoming) {
            return (this.bitField & bit) == bit && held != Coordinates.DEFAULT_INSTANCE ? mergeMethod(held, incoming) : incoming;
        }

        @Override
        public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            PropertySignatureMessage parsed = null;
            try {
                parsed = new PropertySignatureMessage(input, registry);
            } catch (ParseFailure e) {
                parsed = (PropertySignatureMessage) e.unfinishedMessage;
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
            return mergeFrom((PropertySignatureMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final PropertySignatureMessage build() {
            PropertySignatureMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            return message;
        }

        public final PropertySignatureMessage buildPartial() {
            PropertySignatureMessage message = new PropertySignatureMessage(this);
            message.bitField = this.bitField;
            message.field = this.field;
            message.syntheticMethod = this.syntheticMethod;
            message.getter = this.getter;
            message.setter = this.setter;
            message.delegateMethod = this.delegateMethod;
            return message;
        }
    }
}
