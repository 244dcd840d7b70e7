package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Kotlin metadata TypeParameter message. Wire fields: 1 id (valueOne, required), 2 name
 * (valueTwo, required), 3 reified (enabled), 4 variance enum (mode, held as wire number + 1: IN,
 * OUT, INV are 1 to 3, default 3), 5 upper bounds (itemsList), 6 packed upper bound ids
 * (extraList); extensions 100 to 999. Presence bits: 1 valueOne, 2 valueTwo, 4 enabled, 8 mode.
 */
public final class Record extends ExtendableMessage {
    public static final Factory2 PARSER = new Factory2();
    public static final Record DEFAULT_INSTANCE = new Record();

    public int presenceBits;
    public int valueOne;
    public int valueTwo;
    public boolean enabled;
    public int mode = 3;
    public List itemsList = Collections.emptyList();
    public List extraList = Collections.emptyList();
    /** Byte length of the packed upper bound ids; -1 until getSerializedSize runs. */
    public int memoizedExtraListSize = -1;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public Record() {
        this.unknownFields = ByteString.EMPTY;
    }

    public Record(MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public Record(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        boolean itemsOwned = false;
        boolean extraOwned = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.presenceBits |= 1;
                        this.valueOne = input.readInt32();
                        break;
                    case 16:
                        this.presenceBits |= 2;
                        this.valueTwo = input.readInt32();
                        break;
                    case 24:
                        this.presenceBits |= 4;
                        this.enabled = ExtendableMessage.readBool(input);
                        break;
                    case 32: {
                        int raw = input.readEnum();
                        // An unknown variance is kept among the unknown fields.
                        if (raw < 0 || raw > 2) {
                            unknownWriter.writeRawVarint32(tag);
                            unknownWriter.writeRawVarint32(raw);
                        } else {
                            this.presenceBits |= 8;
                            this.mode = raw + 1;
                        }
                        break;
                    }
                    case 42:
                        if (!itemsOwned) {
                            this.itemsList = new ArrayList();
                            itemsOwned = true;
                        }
                        this.itemsList.add(input.readMessage(TypeMessage.PARSER, registry));
                        break;
                    case 48:
                        if (!extraOwned) {
                            this.extraList = new ArrayList();
                            extraOwned = true;
                        }
                        this.extraList.add(input.readInt32());
                        break;
                    case 50: {
                        // Packed form: a length, then values until that many bytes are read.
                        int oldLimit = input.pushLimit(input.readInt32());
                        if (!extraOwned && input.getBytesUntilLimit() > 0) {
                            this.extraList = new ArrayList();
                            extraOwned = true;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.extraList.add(input.readInt32());
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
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
            if (itemsOwned) {
                this.itemsList = Collections.unmodifiableList(this.itemsList);
            }
            if (extraOwned) {
                this.extraList = Collections.unmodifiableList(this.extraList);
            }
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

    /** The id and the name are required; upper bounds and extensions must be initialized too. */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = (this.presenceBits & 3) == 3;
        for (int i = 0; i < this.itemsList.size() && initialized; i++) {
            initialized = ((TypeMessage) this.itemsList.get(i)).isInitialized();
        }
        if (initialized) {
            initialized = this.extensionsAreInitialized();
        }
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.valueOne);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt32(2, this.valueTwo);
        }
        if ((this.presenceBits & 4) == 4) {
            ExtendableMessage.writeBool(output, 3, this.enabled);
        }
        if ((this.presenceBits & 8) == 8) {
            output.writeEnum(4, this.mode - 1);
        }
        for (int i = 0; i < this.itemsList.size(); i++) {
            output.writeMessage(5, (TypeMessage) this.itemsList.get(i));
        }
        // The ids are always written packed: tag 50, the byte length, then the values.
        if (!this.extraList.isEmpty()) {
            output.writeRawVarint32(50);
            output.writeRawVarint32(this.memoizedExtraListSize);
        }
        for (int i = 0; i < this.extraList.size(); i++) {
            output.writeInt32NoTag((Integer) this.extraList.get(i));
        }
        extensionWriter.writeUntil(1000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size += CodedWriter.computeInt32Size(1, this.valueOne);
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.valueTwo);
        }
        if ((this.presenceBits & 4) == 4) {
            size += CodedWriter.computeTagSize(3) + 1;
        }
        if ((this.presenceBits & 8) == 8) {
            size += CodedWriter.computeEnumSize(4, this.mode - 1);
        }
        for (int i = 0; i < this.itemsList.size(); i++) {
            size += CodedWriter.computeMessageSize(5, (TypeMessage) this.itemsList.get(i));
        }
        int idsSize = 0;
        for (int i = 0; i < this.extraList.size(); i++) {
            idsSize += CodedWriter.computeInt32SizeNoTag((Integer) this.extraList.get(i));
        }
        size += idsSize;
        if (!this.extraList.isEmpty()) {
            size += 1 + CodedWriter.computeInt32SizeNoTag(idsSize);
        }
        this.memoizedExtraListSize = idsSize;
        size += this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new MessageBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        return new MessageBuilder().mergeFrom(this);
    }
}
