/*
 * Protocol buffer message with a repeated message field 1 (items, parsed as TypeMessage) and an
 * optional int32 field 2 (number), plus any unrecognised fields kept as raw bytes. The parsing
 * constructor fills the fields from a CodedInput. writeTo and getSerializedSize emit them in field
 * order, and the size and initialization results are cached in memo fields after the first call.
 * Presence of number is tracked by bit 1 of bitField0, not by its value.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageList extends MessageBase {
    public final ByteString unknownFields;
    public int bitField0;
    public List items;
    public int number;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new MessageList(input, registry);
        }
    };
    public static final MessageList DEFAULT_INSTANCE = new MessageList();

    static {
        // The shared default has no items and number -1, with its presence bit clear.
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.number = -1;
    }

    public MessageList() {
        this.unknownFields = ByteString.EMPTY;
    }

    public MessageList(CodedInput reader, ExtensionRegistry extensions) throws ParseFailure {
        try {
            this.items = Collections.emptyList();
            this.number = -1;
            ByteString empty = ByteString.EMPTY;
            ByteString.Output output = ByteString.newOutput();
            CodedWriter writer = CodedWriter.newInstance(output, 1);
            // Bit 1 of i records that items was replaced by a fresh mutable list during this
            // parse.
            int i = 0;
            boolean z = false;
            loop0:
            while (!z) {
                try {
                    try {
                        if (false) {
                            throw (ParseFailure) null;
                        }
                        // Tag 10 is field 1 (items), tag 16 is field 2 (number).
                        int tag = reader.readTag();
                        // A tag of 0 marks the end of input and stops the loop.
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    // Unknown tags are copied into writer so they survive in
                                    // unknownFields. A false result ends parsing.
                                    if (!reader.skipField(tag, writer)) {
                                        break loop0;
                                    }
                                } else {
                                    this.bitField0 |= 1;
                                    this.number = reader.readInt32();
                                }
                            } else {
                                // The list is created on the first item only, so a message with no
                                // items keeps the shared empty list.
                                if ((i & 1) != 1) {
                                    this.items = new ArrayList();
                                    i |= 1;
                                }
                                this.items.add(reader.readMessage(TypeMessage.PARSER, extensions));
                            }
                        } else {
                            break loop0;
                        }
                    } catch (ParseFailure e) {
                        // Attaching the partly built message lets the caller inspect what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        ParseFailure invalid = new ParseFailure(e2.getMessage());
                        invalid.unfinishedMessage = this;
                        throw invalid;
                    }
                } catch (Throwable th) {
                    // Even on failure the list is frozen and the unknown fields are captured, so
                    // the partial message stays consistent.
                    if ((i & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        writer.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    throw th;
                }
            }
            // This is the same finish as the failure path: the list becomes unmodifiable and the
            // collected unknown bytes are stored.
            if ((i & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                writer.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies only the builder's unknown fields.
     */
    public MessageList(MessageBuilderBase builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // Ensures memoizedSize is filled before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            writer.writeMessage(1, (MessageBase) this.items.get(i));
        }
        // number is written only when its presence bit is set, even if it holds 0 or -1.
        if ((this.bitField0 & 1) == 1) {
            writer.writeInt32(2, this.number);
        }
        // Unknown fields go last, byte for byte as they were read.
        writer.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return MessageListBuilder.create();
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedWriter.computeMessageSize(1, (MessageBase) this.items.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            i2 += CodedWriter.computeInt32Size(2, this.number);
        }
        // The total is cached, and later calls return it without re-reading the fields.
        int size = this.unknownFields.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // One uninitialized item makes the whole message uninitialized, and the result is cached
        // either way.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((TypeMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MessageListBuilder builder = MessageListBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
