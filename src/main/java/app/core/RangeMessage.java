package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * A version requirement of the Kotlin metadata: 1 version (minValue), 2 full version (maxValue),
 * 3 level enum (kind, default ordinal 2), 4 error code (count), 5 message id (limit), 6 version
 * kind enum (mode, default ordinal 1). Presence bits 1, 2, 4, 8, 16, 32 follow the field order.
 * Enum values are held as wire number + 1; an unknown one is kept among the unknown fields.
 */
public final class RangeMessage extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new RangeMessage(input);
        }
    };
    public static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
    public int bitField;
    public int minValue;
    public int maxValue;
    public int kind = 2;
    public int count;
    public int limit;
    public int mode = 1;
    public final ByteString unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public RangeMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public RangeMessage(MessageBuilderBase builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public RangeMessage(CodedInput input) throws ParseFailure {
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
                    case 8:
                        this.bitField |= 1;
                        this.minValue = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.maxValue = input.readInt32();
                        break;
                    case 24:
                    case 48: {
                        int raw = input.readEnum();
                        if (raw < 0 || raw > 2) {
                            unknownWriter.writeRawVarint32(tag);
                            unknownWriter.writeRawVarint32(raw);
                        } else if (tag == 24) {
                            this.bitField |= 4;
                            this.kind = raw + 1;
                        } else {
                            this.bitField |= 32;
                            this.mode = raw + 1;
                        }
                        break;
                    }
                    case 32:
                        this.bitField |= 8;
                        this.count = input.readInt32();
                        break;
                    case 40:
                        this.bitField |= 16;
                        this.limit = input.readInt32();
                        break;
                    default:
                        if (!input.skipField(tag, unknownWriter)) {
                            done = true;
                        }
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
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownOutput.toByteString();
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedWriter.computeInt32Size(1, this.minValue);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.maxValue);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedWriter.computeEnumSize(3, Enums.ModeMapper.toNumber(this.kind));
        }
        if ((this.bitField & 8) == 8) {
            size += CodedWriter.computeInt32Size(4, this.count);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedWriter.computeInt32Size(5, this.limit);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedWriter.computeEnumSize(6, Enums.ModeMapper.toNumber(this.mode));
        }
        return this.memoizedSize = size + this.unknownFields.size();
    }

    @Override
    public final void writeTo(CodedWriter output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.minValue);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.maxValue);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, Enums.ModeMapper.toNumber(this.kind));
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.count);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.limit);
        }
        if ((this.bitField & 32) == 32) {
            output.writeEnum(6, Enums.ModeMapper.toNumber(this.mode));
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new MessageBuilder5();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MessageBuilder5 builder = new MessageBuilder5();
        builder.mergeFromMessage(this);
        return builder;
    }
}
