package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Kotlin metadata Expression message. Wire fields: 1 flags (kind), 2 value parameter reference
 * (valueIndex), 3 constant value enum (held as wire number + 1: TRUE, FALSE, NULL are 1 to 3), 4
 * is-instance type, 5 is-instance type id, 6 and-arguments, 7 or-arguments. Presence bits: 1 kind,
 * 2 valueIndex, 4 constantValue, 8 isInstanceType, 16 isInstanceTypeId.
 */
public final class ExpressionMessage extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ExpressionMessage(input, registry);
        }
    };
    public static final ExpressionMessage DEFAULT_INSTANCE = new ExpressionMessage();

    public int bitField;
    public int kind;
    public int valueIndex;
    public int constantValue = 1;
    public TypeMessage isInstanceType = TypeMessage.DEFAULT_INSTANCE;
    public int isInstanceTypeId;
    public List andArguments = Collections.emptyList();
    public List orArguments = Collections.emptyList();
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public ExpressionMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ExpressionMessage(ExpressionMessageBuilder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public ExpressionMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        boolean andOwned = false;
        boolean orOwned = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 1;
                        this.kind = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.valueIndex = input.readInt32();
                        break;
                    case 24: {
                        int raw = input.readEnum();
                        // An unknown constant is kept among the unknown fields.
                        if (raw < 0 || raw > 2) {
                            unknownWriter.writeRawVarint32(tag);
                            unknownWriter.writeRawVarint32(raw);
                        } else {
                            this.bitField |= 4;
                            this.constantValue = raw + 1;
                        }
                        break;
                    }
                    case 34: {
                        // A repeated nested message is merged into the one read before it.
                        this.isInstanceType = TypeMessage.readType(input, registry, (this.bitField & 8) == 8 ? this.isInstanceType : null);
                        this.bitField |= 8;
                        break;
                    }
                    case 40:
                        this.bitField |= 16;
                        this.isInstanceTypeId = input.readInt32();
                        break;
                    case 50:
                        if (!andOwned) {
                            this.andArguments = new ArrayList();
                            andOwned = true;
                        }
                        this.andArguments.add(input.readMessage(PARSER, registry));
                        break;
                    case 58:
                        if (!orOwned) {
                            this.orArguments = new ArrayList();
                            orOwned = true;
                        }
                        this.orArguments.add(input.readMessage(PARSER, registry));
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
            if (andOwned) {
                this.andArguments = Collections.unmodifiableList(this.andArguments);
            }
            if (orOwned) {
                this.orArguments = Collections.unmodifiableList(this.orArguments);
            }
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
        boolean initialized = (this.bitField & 8) != 8 || this.isInstanceType.isInitialized();
        for (int i = 0; i < this.andArguments.size() && initialized; i++) {
            initialized = ((ExpressionMessage) this.andArguments.get(i)).isInitialized();
        }
        for (int i = 0; i < this.orArguments.size() && initialized; i++) {
            initialized = ((ExpressionMessage) this.orArguments.get(i)).isInitialized();
        }
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.kind);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.valueIndex);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, this.constantValue - 1);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.isInstanceType);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.isInstanceTypeId);
        }
        for (int i = 0; i < this.andArguments.size(); i++) {
            output.writeMessage(6, (ExpressionMessage) this.andArguments.get(i));
        }
        for (int i = 0; i < this.orArguments.size(); i++) {
            output.writeMessage(7, (ExpressionMessage) this.orArguments.get(i));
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
            size += CodedWriter.computeInt32Size(1, this.kind);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.valueIndex);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedWriter.computeEnumSize(3, this.constantValue - 1);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedWriter.computeMessageSize(4, this.isInstanceType);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedWriter.computeInt32Size(5, this.isInstanceTypeId);
        }
        for (int i = 0; i < this.andArguments.size(); i++) {
            size += CodedWriter.computeMessageSize(6, (ExpressionMessage) this.andArguments.get(i));
        }
        for (int i = 0; i < this.orArguments.size(); i++) {
            size += CodedWriter.computeMessageSize(7, (ExpressionMessage) this.orArguments.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new ExpressionMessageBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        ExpressionMessageBuilder builder = new ExpressionMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
