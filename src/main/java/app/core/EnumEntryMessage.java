package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

/**
 * The Kotlin metadata EnumEntry message: field 1 the name index (value, presence bit 1 of
 * presentBits); extensions 100 to 199.
 */
public final class EnumEntryMessage extends ExtendableMessage {
    public static final LoadedMessageParser PARSER = new LoadedMessageParser();
    public static final EnumEntryMessage DEFAULT_INSTANCE = new EnumEntryMessage();

    public int presentBits;
    public int value;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public EnumEntryMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public EnumEntryMessage(MessageBuilder3 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public EnumEntryMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.presentBits |= 1;
                    this.value = input.readInt32();
                } else if (!this.parseUnknownField(input, unknownWriter, registry, tag)) {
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

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.presentBits & 1) == 1) {
            output.writeInt32(1, this.value);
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
        if ((this.presentBits & 1) == 1) {
            size += CodedWriter.computeInt32Size(1, this.value);
        }
        size += this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new MessageBuilder3();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mergeFields(this);
        return builder;
    }
}
