package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Kotlin metadata Annotation message: 1 class id (id, required), 2 arguments
 * (AnnotationArgument). Presence bit 1 marks id.
 */
public final class AnnotationMessage extends MessageBase {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new AnnotationMessage(input, registry);
        }
    };
    public static final AnnotationMessage DEFAULT_INSTANCE = new AnnotationMessage();

    public int bitField;
    public int id;
    public List arguments = Collections.emptyList();
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString unknownFields;

    public AnnotationMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public AnnotationMessage(Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public AnnotationMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ByteString.Output unknownOutput = ByteString.newOutput();
        CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
        boolean done = false;
        boolean argumentsOwned = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 1;
                    this.id = input.readInt32();
                } else if (tag == 18) {
                    if (!argumentsOwned) {
                        this.arguments = new ArrayList();
                        argumentsOwned = true;
                    }
                    this.arguments.add(input.readMessage(AnnotationArgument.PARSER, registry));
                } else if (!input.skipField(tag, unknownWriter)) {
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
            if (argumentsOwned) {
                this.arguments = Collections.unmodifiableList(this.arguments);
            }
            try {
                unknownWriter.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownOutput.toByteString();
            }
        }
    }

    /** The id is required, and every argument must be initialized. */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = (this.bitField & 1) == 1;
        for (int i = 0; i < this.arguments.size() && initialized; i++) {
            initialized = ((AnnotationArgument) this.arguments.get(i)).isInitialized();
        }
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.id);
        }
        for (int i = 0; i < this.arguments.size(); i++) {
            output.writeMessage(2, (AnnotationArgument) this.arguments.get(i));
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
            size += CodedWriter.computeInt32Size(1, this.id);
        }
        for (int i = 0; i < this.arguments.size(); i++) {
            size += CodedWriter.computeMessageSize(2, (AnnotationArgument) this.arguments.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        Builder builder = new Builder();
        builder.merge(this);
        return builder;
    }

    /**
     * Builder of AnnotationMessage. Bit 1 of bitField marks id; bit 2 means arguments is this
     * builder's own mutable copy.
     */
    public static final class Builder extends MessageBuilderBase {
        public int bitField;
        public int id;
        public List arguments = Collections.emptyList();

        /** Takes the id if set and appends the arguments, copying a shared list first. */
        public final Builder merge(AnnotationMessage message) {
            if (message == DEFAULT_INSTANCE) {
                return this;
            }
            if ((message.bitField & 1) == 1) {
                this.bitField |= 1;
                this.id = message.id;
            }
            if (!message.arguments.isEmpty()) {
                if (this.arguments.isEmpty()) {
                    this.arguments = message.arguments;
                    this.bitField &= ~2;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.arguments = new ArrayList(this.arguments);
                        this.bitField |= 2;
                    }
                    this.arguments.addAll(message.arguments);
                }
            }
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            AnnotationMessage parsed = null;
            try {
                parsed = new AnnotationMessage(input, registry);
            } catch (ParseFailure e) {
                parsed = (AnnotationMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsed != null) {
                    merge(parsed);
                }
            }
            return this;
        }

        @Override
        public final MessageBuilderBase mergeFrom(MessageBase message) {
            return merge((AnnotationMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().merge(buildPartial());
        }

        @Override
        public final AnnotationMessage build() {
            AnnotationMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            return message;
        }

        /** The owned list is frozen and handed over, so a later append copies it first. */
        public final AnnotationMessage buildPartial() {
            AnnotationMessage message = new AnnotationMessage(this);
            message.bitField = this.bitField & 1;
            message.id = this.id;
            if ((this.bitField & 2) == 2) {
                this.arguments = Collections.unmodifiableList(this.arguments);
                this.bitField &= ~2;
            }
            message.arguments = this.arguments;
            return message;
        }
    }
}
