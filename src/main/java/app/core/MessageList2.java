/*
 * Implements a protocol-buffer-style message with one repeated message field, number 1, which
 * holds ProtoMessage items, plus unknown fields kept as raw bytes. The parsing constructor reads
 * tags until input ends. writeTo emits each item and then the unknown bytes. Size and
 * initialization results are memoized in fields after the first call. PARSER_FACTORY creates
 * instances from a CodedInput, and DEFAULT_INSTANCE holds an empty item list.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageList2 extends MessageBase {
    public List items;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize sets this on its first call.
     */
    public int memoizedSize = -1;
    public static final AbstractParser PARSER_FACTORY;
    public static final MessageList2 DEFAULT_INSTANCE;
    public final ByteString unknownFields;

    /**
     * Leaves items null. The static block gives DEFAULT_INSTANCE its empty list.
     */
    public MessageList2() {
        this.unknownFields = ByteString.EMPTY;
    }

    public MessageList2(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        this.items = Collections.emptyList();
        ByteString emptyFields = ByteString.EMPTY;
        ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
        CodedWriter unknownFieldsOutput = CodedWriter.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        // Bit 0 records that items was replaced by a fresh ArrayList during this parse. The list
        // is created only when a first item appears, and it is made read-only only in that case.
        int mutableBits = 0;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the end of the input.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                        case 10:
                            if ((mutableBits & 1) != 1) {
                                this.items = new ArrayList();
                                mutableBits |= 1;
                            }

                            this.items.add(input.readMessage(ProtoMessage.PARSER, registry));
                            break;
                        default:
                            // A false result from skipField ends the loop.
                            if (!input.skipField(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                    }
                } catch (ParseFailure e) {
                    // The failure carries the partially built message in its v field.
                    e.v = this;
                    throw e;
                } catch (IOException e) {
                    ParseFailure wrapped = new ParseFailure(e.getMessage());
                    wrapped.v = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs even when parsing throws, so a partially parsed message also ends up with an
            // unmodifiable list.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }

            try {
                unknownFieldsOutput.flush();
            } catch (IOException e) {
                // a failed flush leaves the unknown fields collected so far
            } finally {
                // Sits in a nested finally so that the final unknownFields field is assigned on
                // every path out of the constructor.
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
        }
    }

    public MessageList2(MessageBuilderBase builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public void writeTo(CodedWriter output) {
        // Called only to fill memoizedSize; the return value is not used.
        this.getSerializedSize();
        int index = 0;

        for (int count = this.items.size(); index < count; ++index) {
            output.writeMessage(1, (MessageBase) this.items.get(index));
        }

        output.writeRawBytes(this.unknownFields);
    }

    public int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        } else {
            int size = 0;

            // Sums the encoded size of each item as field 1, then adds the raw unknown bytes.
            for (int index = 0; index < this.items.size(); ++index) {
                size += CodedWriter.computeMessageSize(1, (MessageBase) this.items.get(index));
            }

            size = this.unknownFields.size() + size;
            this.memoizedSize = size;
            return size;
        }
    }

    public MessageBuilderBase newBuilderForType() {
        return new MessageBuilder7();
    }

    public boolean isInitialized() {
        byte cached = this.memoizedIsInitialized;
        if (cached == 1) {
            return true;
        } else if (cached == 0) {
            return false;
        } else {
            // An empty list counts as initialized. The first uninitialized item stops the scan and
            // caches 0.
            for (int index = 0; index < this.items.size(); ++index) {
                if (!((ProtoMessage) this.items.get(index)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public MessageBuilderBase toBuilder() {
        MessageBuilder7 builder = new MessageBuilder7();
        builder.mergeMessage(this);
        return builder;
    }

    static {
        PARSER_FACTORY = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
                // Parsing delegates to the parsing constructor.
                return new MessageList2(input, registry);
            }
        };
    }

    static {
        DEFAULT_INSTANCE = new MessageList2();
        // Set here because the no-argument constructor leaves items null.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
}
