package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Kotlin metadata Type message. Wire fields: 1 flags (intM), 2 arguments (items), 3 nullable
 * (flagValue), 4 flexible type capabilities id (intA), 5 flexible upper bound (fieldC), 6 class
 * name (intE), 7 type parameter (intF), 8 flexible upper bound id (intD), 9 type parameter name
 * (intG), 10 outer type (fieldI), 11 outer type id (intJ), 12 type alias name (intH), 13
 * abbreviated type (fieldK), 14 abbreviated type id (intL); extensions 100 to 199. Presence bits of
 * bitFlags, from 1 up: flagValue, intA, fieldC, intD, intE, intF, intG, intH, fieldI, intJ, fieldK,
 * intL, intM.
 */
public final class TypeMessage extends ExtendableMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new TypeMessage(input, registry);
        }
    };
    public static final TypeMessage DEFAULT_INSTANCE = new TypeMessage();

    public int bitFlags;
    public List items = Collections.emptyList();
    public boolean flagValue;
    public int intA;
    public TypeMessage fieldC;
    public int intD;
    public int intE;
    public int intF;
    public int intG;
    public int intH;
    public TypeMessage fieldI;
    public int intJ;
    public TypeMessage fieldK;
    public int intL;
    public int intM;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    static {
        DEFAULT_INSTANCE.fieldC = DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fieldI = DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fieldK = DEFAULT_INSTANCE;
    }

    public TypeMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public TypeMessage(RecordBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public TypeMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        this.fieldC = DEFAULT_INSTANCE;
        this.fieldI = DEFAULT_INSTANCE;
        this.fieldK = DEFAULT_INSTANCE;
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        boolean itemsOwned = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitFlags |= 4096;
                        this.intM = input.readInt32();
                        break;
                    case 18:
                        if (!itemsOwned) {
                            this.items = new ArrayList();
                            itemsOwned = true;
                        }
                        this.items.add(input.readMessage(TypeArgument.PARSER, registry));
                        break;
                    case 24:
                        this.bitFlags |= 1;
                        this.flagValue = readBool(input);
                        break;
                    case 32:
                        this.bitFlags |= 2;
                        this.intA = input.readInt32();
                        break;
                    case 42:
                        // A repeated nested message is merged into the one read before it.
                        this.fieldC = readType(input, registry, (this.bitFlags & 4) == 4 ? this.fieldC : null);
                        this.bitFlags |= 4;
                        break;
                    case 48:
                        this.bitFlags |= 16;
                        this.intE = input.readInt32();
                        break;
                    case 56:
                        this.bitFlags |= 32;
                        this.intF = input.readInt32();
                        break;
                    case 64:
                        this.bitFlags |= 8;
                        this.intD = input.readInt32();
                        break;
                    case 72:
                        this.bitFlags |= 64;
                        this.intG = input.readInt32();
                        break;
                    case 82:
                        this.fieldI = readType(input, registry, (this.bitFlags & 256) == 256 ? this.fieldI : null);
                        this.bitFlags |= 256;
                        break;
                    case 88:
                        this.bitFlags |= 512;
                        this.intJ = input.readInt32();
                        break;
                    case 96:
                        this.bitFlags |= 128;
                        this.intH = input.readInt32();
                        break;
                    case 106:
                        this.fieldK = readType(input, registry, (this.bitFlags & 1024) == 1024 ? this.fieldK : null);
                        this.bitFlags |= 1024;
                        break;
                    case 112:
                        this.bitFlags |= 2048;
                        this.intL = input.readInt32();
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
            if (itemsOwned) {
                this.items = Collections.unmodifiableList(this.items);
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

    /** A nested Type read from input, merged into the one held before it (null when none). */
    public static TypeMessage readType(CodedInput input, ExtensionRegistry registry, TypeMessage earlier) throws IOException {
        return merge(earlier, (TypeMessage) input.readMessage(PARSER, registry));
    }

    /** held merged with incoming; an unset held (null or the default) gives incoming as it is. */
    public static TypeMessage merge(TypeMessage held, TypeMessage incoming) {
        if (held == null || held == DEFAULT_INSTANCE) {
            return incoming;
        }
        return new RecordBuilder().mergeFromMessage(held).mergeFromMessage(incoming).buildPartial();
    }

    public final boolean hasIntE() {
        return (this.bitFlags & 16) == 16;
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
            initialized = ((TypeArgument) this.items.get(i)).isInitialized();
        }
        if (initialized && (this.bitFlags & 4) == 4) {
            initialized = this.fieldC.isInitialized();
        }
        if (initialized && (this.bitFlags & 256) == 256) {
            initialized = this.fieldI.isInitialized();
        }
        if (initialized && (this.bitFlags & 1024) == 1024) {
            initialized = this.fieldK.isInitialized();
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
        int bits = this.bitFlags;
        if ((bits & 4096) == 4096) {
            output.writeInt32(1, this.intM);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (TypeArgument) this.items.get(i));
        }
        if ((bits & 1) == 1) {
            writeBool(output, 3, this.flagValue);
        }
        if ((bits & 2) == 2) {
            output.writeInt32(4, this.intA);
        }
        if ((bits & 4) == 4) {
            output.writeMessage(5, this.fieldC);
        }
        if ((bits & 16) == 16) {
            output.writeInt32(6, this.intE);
        }
        if ((bits & 32) == 32) {
            output.writeInt32(7, this.intF);
        }
        if ((bits & 8) == 8) {
            output.writeInt32(8, this.intD);
        }
        if ((bits & 64) == 64) {
            output.writeInt32(9, this.intG);
        }
        if ((bits & 256) == 256) {
            output.writeMessage(10, this.fieldI);
        }
        if ((bits & 512) == 512) {
            output.writeInt32(11, this.intJ);
        }
        if ((bits & 128) == 128) {
            output.writeInt32(12, this.intH);
        }
        if ((bits & 1024) == 1024) {
            output.writeMessage(13, this.fieldK);
        }
        if ((bits & 2048) == 2048) {
            output.writeInt32(14, this.intL);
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
        int bits = this.bitFlags;
        size = 0;
        if ((bits & 4096) == 4096) {
            size += CodedWriter.computeInt32Size(1, this.intM);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedWriter.computeMessageSize(2, (TypeArgument) this.items.get(i));
        }
        if ((bits & 1) == 1) {
            size += CodedWriter.computeTagSize(3) + 1;
        }
        if ((bits & 2) == 2) {
            size += CodedWriter.computeInt32Size(4, this.intA);
        }
        if ((bits & 4) == 4) {
            size += CodedWriter.computeMessageSize(5, this.fieldC);
        }
        if ((bits & 16) == 16) {
            size += CodedWriter.computeInt32Size(6, this.intE);
        }
        if ((bits & 32) == 32) {
            size += CodedWriter.computeInt32Size(7, this.intF);
        }
        if ((bits & 8) == 8) {
            size += CodedWriter.computeInt32Size(8, this.intD);
        }
        if ((bits & 64) == 64) {
            size += CodedWriter.computeInt32Size(9, this.intG);
        }
        if ((bits & 256) == 256) {
            size += CodedWriter.computeMessageSize(10, this.fieldI);
        }
        if ((bits & 512) == 512) {
            size += CodedWriter.computeInt32Size(11, this.intJ);
        }
        if ((bits & 128) == 128) {
            size += CodedWriter.computeInt32Size(12, this.intH);
        }
        if ((bits & 1024) == 1024) {
            size += CodedWriter.computeMessageSize(13, this.fieldK);
        }
        if ((bits & 2048) == 2048) {
            size += CodedWriter.computeInt32Size(14, this.intL);
        }
        size += this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new RecordBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        return new RecordBuilder().mergeFromMessage(this);
    }
}
