package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The Kotlin metadata Type.Argument message. Wire fields: 1 projection enum (level, held as wire
 * number + 1: IN, OUT, INV, STAR are 1 to 4, default 3), 2 type (flags), 3 type id (count).
 * Presence bits of bits: 1 level, 2 flags, 4 count.
 */
public final class TypeArgument extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new TypeArgument(input, registry);
        }
    };
    public static final TypeArgument DEFAULT_INSTANCE = new TypeArgument();

    public int bits;
    public int level = 3;
    public TypeMessage flags = TypeMessage.DEFAULT_INSTANCE;
    public int count;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public TypeArgument() {
        this.unknownFields = ByteString.EMPTY;
    }

    public TypeArgument(MutableBuilder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public TypeArgument(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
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
                    case 8: {
                        int raw = input.readEnum();
                        // An unknown projection is kept among the unknown fields.
                        if (raw < 0 || raw > 3) {
                            unknownWriter.writeRawVarint32(tag);
                            unknownWriter.writeRawVarint32(raw);
                        } else {
                            this.bits |= 1;
                            this.level = raw + 1;
                        }
                        break;
                    }
                    case 18: {
                        this.flags = TypeMessage.readType(input, registry, (this.bits & 2) == 2 ? this.flags : null);
                        this.bits |= 2;
                        break;
                    }
                    case 24:
                        this.bits |= 4;
                        this.count = input.readInt32();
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

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = (this.bits & 2) != 2 || this.flags.isInitialized();
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.writeEnum(1, this.level - 1);
        }
        if ((this.bits & 2) == 2) {
            output.writeMessage(2, this.flags);
        }
        if ((this.bits & 4) == 4) {
            output.writeInt32(3, this.count);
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
        if ((this.bits & 1) == 1) {
            size += CodedWriter.computeEnumSize(1, this.level - 1);
        }
        if ((this.bits & 2) == 2) {
            size += CodedWriter.computeMessageSize(2, this.flags);
        }
        if ((this.bits & 4) == 4) {
            size += CodedWriter.computeInt32Size(3, this.count);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new MutableBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MutableBuilder builder = new MutableBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
