/*
 * Models a protocol-buffer style message with seven optional int32 fields, three optional nested
 * messages, a repeated Record list and a repeated int32 list, plus extensions and preserved
 * unknown bytes. The parsing constructor reads tags in a loop and records each field's presence as
 * a bit in bitField0. It then freezes the lists and stores the bytes it did not recognise.
 * writeTo, getSerializedSize and isInitialized all read the same presence bits to decide which
 * fields to emit, count or check, and cache their results in memoized fields where -1 means not
 * yet computed. initFields supplies defaults and must run before any method reads the lists.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientConfig
extends ExtendableMessage {
    /**
     * Shared instance built in the static block with initFields applied; getDefaultInstanceForType
     * returns it.
     */
    public static final ClientConfig defaultInstance;
    public static final ParserFactory parser;
    /**
     * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSize = -1;
    /**
     * Presence bits set while parsing: 1 version, 2 major, 4 minor, 8 header, 0x10 level, 0x20
     * extra, 0x40 mode, 0x80 payload, 0x100 count, 0x200 limit. The bit order does not follow
     * field numbers, so match bits by this table, not by position.
     */
    public int bitField0;
    /**
     * Repeated int32 values for field 31; read-only once a parse that added values has finished.
     */
    public List codes;
    public int count;
    public TypeMessage extra;
    public int major;
    public int minor;
    /**
     * Repeated Record messages for field 4; read-only once a parse that added items has finished.
     */
    public List items;
    public int version;
    public TypeMessage header;
    public int limit;
    public int level;
    public ValueParameterMessage payload;
    public int mode;
    /**
     * Bytes of fields the parser did not recognise, written back unchanged after the known fields
     * and extensions.
     */
    public final ByteString unknownFields;

    public ClientConfig(ExtendableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Every other field keeps its Java default here, including null lists, so initFields must run
     * before writeTo, getSerializedSize or isInitialized read the lists.
     */
    public ClientConfig() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ClientConfig(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseFailure {
        try {
            // Defaults are set first so that any field missing from the input keeps its default
            // value.
            this.initFields();
            // read only for its side effect; the value is not used
            ByteString emptyBytes = ByteString.EMPTY;
            ByteString.Output unknownFieldsBytes = ByteString.newOutput();
            CodedWriter unknownFieldsOutput = CodedWriter.newInstance(unknownFieldsBytes, 1);
            boolean done = false;
            // Local bits for the repeated fields: 0x20 once items has its own ArrayList, 0x800
            // once codes does; the finally block uses them to decide which lists to wrap.
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type, so 26
                    // is field 3 with wire type 2 (length-delimited), and 0 ends the input.
                    int tag = input.readTag();
                    RecordBuilder headerBuilder = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 2;
                            this.major = input.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 4;
                            this.minor = input.readInt32();
                            break;
                        case 26: {
                            // If header was already read, the new occurrence is merged into the
                            // earlier value instead of replacing it.
                            if ((this.bitField0 & 8) == 8) {
                                headerBuilder = (RecordBuilder) this.header.toBuilder();
                            }
                            this.header = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistry);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(this.header);
                                this.header = headerBuilder.buildPartial();
                            }
                            this.bitField0 |= 8;
                            break;
                        }
                        case 34: {
                            // The first item replaces the shared empty list with a private
                            // ArrayList; later items append to it.
                            if ((mutableBitField0 & 0x20) != 32) {
                                this.items = new ArrayList();
                                mutableBitField0 |= 0x20;
                            }
                            this.items.add(input.readMessage(Record.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            // extra follows the same merge rule as header when it occurs more than
                            // once.
                            if ((this.bitField0 & 0x20) == 32) {
                                headerBuilder = (RecordBuilder) this.extra.toBuilder();
                            }
                            this.extra = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistry);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(this.extra);
                                this.extra = headerBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x20;
                            break;
                        }
                        case 50: {
                            ValueParameterBuilder payloadBuilder = null;
                            // A second payload is merged into the first through a fresh builder.
                            if ((this.bitField0 & 0x80) == 128) {
                                payloadBuilder = new ValueParameterBuilder();
                                payloadBuilder.mergeFrom(this.payload);
                            }
                            this.payload = (ValueParameterMessage) input.readMessage(ValueParameterMessage.PARSER, extensionRegistry);
                            if (payloadBuilder != null) {
                                payloadBuilder.mergeFrom(this.payload);
                                this.payload = payloadBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x80;
                            break;
                        }
                        case 56:
                            this.bitField0 |= 0x100;
                            this.count = input.readInt32();
                            break;
                        case 64:
                            this.bitField0 |= 0x200;
                            this.limit = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 0x10;
                            this.level = input.readInt32();
                            break;
                        case 80:
                            this.bitField0 |= 0x40;
                            this.mode = input.readInt32();
                            break;
                        case 88:
                            this.bitField0 |= 1;
                            this.version = input.readInt32();
                            break;
                        // Field 31 sent unpacked: one value per tag.
                        case 248: {
                            if ((mutableBitField0 & 0x800) != 2048) {
                                this.codes = new ArrayList();
                                mutableBitField0 |= 0x800;
                            }
                            this.codes.add(input.readInt32());
                            break;
                        }
                        case 250: {
                            // Field 31 sent packed: the length prefix bounds the read with
                            // pushLimit, values are read until that limit, and popLimit restores
                            // the outer limit. Both encodings append to the same list, and an
                            // empty block leaves codes unchanged.
                            int oldLimit = input.pushLimit(input.readInt32());
                            if ((mutableBitField0 & 0x800) != 2048 && input.getBytesUntilLimit() > 0) {
                                this.codes = new ArrayList();
                                mutableBitField0 |= 0x800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.codes.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        default:
                            // Unrecognised tags are handed to parseUnknownField together with the
                            // unknown-field writer; a false return ends the loop.
                            if (!this.parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (ParseFailure e) {
                // The partly filled message travels with the exception.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // I/O errors are wrapped in a ParseFailure that also carries the partial message.
                ParseFailure wrapped = new ParseFailure(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure. Only lists created by this parse are wrapped
                // read-only, so the shared empty list is left as it is.
                if ((mutableBitField0 & 0x20) == 32) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 0x800) == 2048) {
                    this.codes = Collections.unmodifiableList(this.codes);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The unknown bytes are stored even if the flush fails.
                    this.unknownFields = unknownFieldsBytes.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes on unchanged and unwrapped.
            throw throwUnchecked(thrown);
        }
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Fills memoizedSize before any bytes are written.
        this.getSerializedSize();
        ExtensionWriter extensionWriter = this.newExtensionWriter();
        // Fields are written in field-number order, 1 to 11 and then 31, each only if its presence
        // bit is set. Repeated fields have no bit and write nothing when empty.
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(1, this.major);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(2, this.minor);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(3, this.header);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(4, (MessageBase)this.items.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeMessage(5, this.extra);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(6, this.payload);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(7, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(8, this.limit);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(9, this.level);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(10, this.mode);
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(11, this.version);
        }
        for (int i = 0; i < this.codes.size(); ++i) {
            output.writeInt32(31, (Integer)this.codes.get(i));
        }
        // Extensions up to number 19000 come after the known fields, followed by the preserved
        // unknown bytes.
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        // Once computed, the size is returned as-is on later calls.
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0 & 2) == 2) {
            size = 0 + CodedWriter.computeInt32Size(1, this.major);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedWriter.computeInt32Size(2, this.minor);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedWriter.computeMessageSize(3, this.header);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedWriter.computeMessageSize(4, (MessageBase)this.items.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedWriter.computeMessageSize(5, this.extra);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedWriter.computeMessageSize(6, this.payload);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedWriter.computeInt32Size(7, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedWriter.computeInt32Size(8, this.limit);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedWriter.computeInt32Size(9, this.level);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedWriter.computeInt32Size(10, this.mode);
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedWriter.computeInt32Size(11, this.version);
        }
        // Field 31 values are summed without tags, and the tags are added as codes.size() * 2
        // because tag 248 (31 << 3) takes two varint bytes. For codes [5, 300] this gives 1 + 2
        // value bytes plus 4 tag bytes, 7 in all.
        int codesSize = 0;
        for (int i = 0; i < this.codes.size(); ++i) {
            codesSize += CodedWriter.computeInt32SizeNoTag((Integer)this.codes.get(i));
        }
        int total = size + codesSize + this.codes.size() * 2 + this.extensionsSerializedSize();
        return this.memoizedSize = total + this.unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // minor is the only field whose absence alone makes the message uninitialized. Nested
        // messages are checked only when present, and every item is checked.
        boolean hasMinor = (this.bitField0 & 4) == 4;
        if (!hasMinor) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        boolean hasHeader = (this.bitField0 & 8) == 8;
        if (hasHeader && !this.header.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (((Record)this.items.get(i)).isInitialized()) continue;
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        boolean hasExtra = (this.bitField0 & 32) == 32;
        if (hasExtra && !this.extra.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        boolean hasPayload = (this.bitField0 & 128) == 128;
        if (hasPayload && !this.payload.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        // The true result is cached, just as each false return above is.
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new ClientConfigBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public final void initFields() {
        // Defaults for missing fields: version 518 and major 2054, the other scalars 0, nested
        // messages their default instances, and both lists the shared empty immutable list.
        this.version = 518;
        this.major = 2054;
        this.minor = 0;
        this.header = TypeMessage.DEFAULT_INSTANCE;
        this.level = 0;
        this.items = Collections.emptyList();
        this.extra = TypeMessage.DEFAULT_INSTANCE;
        this.mode = 0;
        this.payload = ValueParameterMessage.DEFAULT_INSTANCE;
        this.count = 0;
        this.limit = 0;
        this.codes = Collections.emptyList();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        parser = new ParserFactory();
        // The no-argument constructor leaves the lists null, so defaultInstance needs initFields
        // before use.
        defaultInstance = new ClientConfig();
        defaultInstance.initFields();
    }
}
