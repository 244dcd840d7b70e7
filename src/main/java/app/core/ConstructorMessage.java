package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Kotlin metadata Constructor message. Wire fields: 1 flags (value, default 6), 2 value
 * parameters (items), 31 version requirement ids (extras, read plain or packed, written plain);
 * extensions 100 to 18999. Presence bit 1 of bitField marks value.
 */
public final class ConstructorMessage extends ExtendableMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ConstructorMessage(input, registry);
        }
    };
    public static final ConstructorMessage DEFAULT_INSTANCE = new ConstructorMessage();

    public int bitField;
    public int value = 6;
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public ConstructorMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ConstructorMessage(MessageBuilder4 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ConstructorMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        boolean itemsOwned = false;
        boolean extrasOwned = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 1;
                        this.value = input.readInt32();
                        break;
                    case 18:
                        if (!itemsOwned) {
                            this.items = new ArrayList();
                            itemsOwned = true;
                        }
                        this.items.add(input.readMessage(ValueParameterMessage.PARSER, registry));
                        break;
                    case 248:
                        if (!extrasOwned) {
                            this.extras = new ArrayList();
                            extrasOwned = true;
                        }
                        this.extras.add(input.readInt32());
                        break;
                    case 250: {
                        // Packed form: a length, then values until that many bytes are read.
                        int oldLimit = input.pushLimit(input.readInt32());
                        if (!extrasOwned && input.getBytesUntilLimit() > 0) {
                            this.extras = new ArrayList();
                            extrasOwned = true;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.extras.add(input.readInt32());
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
                this.items = Collections.unmodifiableList(this.items);
            }
            if (extrasOwned) {
                this.extras = Collections.unmodifiableList(this.extras);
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

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = true;
        for (int i = 0; i < this.items.size() && initialized; i++) {
            initialized = ((ValueParameterMessage) this.items.get(i)).isInitialized();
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
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (ValueParameterMessage) this.items.get(i));
        }
        for (int i = 0; i < this.extras.size(); i++) {
            output.writeInt32(31, (Integer) this.extras.get(i));
        }
        extensionWriter.writeUntil(19000, output);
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
            size += CodedWriter.computeInt32Size(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedWriter.computeMessageSize(2, (ValueParameterMessage) this.items.get(i));
        }
        for (int i = 0; i < this.extras.size(); i++) {
            size += CodedWriter.computeInt32Size(31, (Integer) this.extras.get(i));
        }
        size += this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new MessageBuilder4();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.mergeFromMessage(this);
        return builder;
    }
}
