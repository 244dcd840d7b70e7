package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The Kotlin metadata ValueParameter message. Wire fields: 1 flags, 2 name (required), 3 type, 4
 * vararg element type, 5 type id, 6 vararg element type id; extensions 100 to 199. Presence bits:
 * 1 flags, 2 name, 4 type, 8 typeId, 16 varargElementType, 32 varargElementTypeId.
 */
public final class ValueParameterMessage extends ExtendableMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ValueParameterMessage(input, registry);
        }
    };
    public static final ValueParameterMessage DEFAULT_INSTANCE = new ValueParameterMessage();

    public int bitField;
    public int flags;
    public int name;
    public TypeMessage type = TypeMessage.DEFAULT_INSTANCE;
    public int typeId;
    public TypeMessage varargElementType = TypeMessage.DEFAULT_INSTANCE;
    public int varargElementTypeId;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public ValueParameterMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ValueParameterMessage(ValueParameterBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ValueParameterMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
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
                        this.flags = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 2;
                        this.name = input.readInt32();
                        break;
                    case 26:
                        // A repeated nested message is merged into the one read before it.
                        this.type = TypeMessage.readType(input, registry, (this.bitField & 4) == 4 ? this.type : null);
                        this.bitField |= 4;
                        break;
                    case 34:
                        this.varargElementType = TypeMessage.readType(input, registry, (this.bitField & 16) == 16 ? this.varargElementType : null);
                        this.bitField |= 16;
                        break;
                    case 40:
                        this.bitField |= 8;
                        this.typeId = input.readInt32();
                        break;
                    case 48:
                        this.bitField |= 32;
                        this.varargElementTypeId = input.readInt32();
                        break;
                    default:
                        if (!this.parseUnknownField(input, unknownWriter, registry, tag)) {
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
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /** The name is required; the types and extensions must be initialized too. */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = (this.bitField & 2) == 2
                && ((this.bitField & 4) != 4 || this.type.isInitialized())
                && ((this.bitField & 16) != 16 || this.varargElementType.isInitialized())
                && this.extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.flags);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.name);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.type);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(4, this.varargElementType);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(5, this.typeId);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.varargElementTypeId);
        }
        extensionWriter.writeUntil(200, output);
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
            size += CodedWriter.computeInt32Size(1, this.flags);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.name);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedWriter.computeMessageSize(3, this.type);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedWriter.computeMessageSize(4, this.varargElementType);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedWriter.computeInt32Size(5, this.typeId);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedWriter.computeInt32Size(6, this.varargElementTypeId);
        }
        size += this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new ValueParameterBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        return new ValueParameterBuilder().mergeFrom(this);
    }
}
