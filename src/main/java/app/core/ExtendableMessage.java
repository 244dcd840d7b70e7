package app.core;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the message copies that take extensions: the extension values read from the wire or
 * set on a builder, kept in field-number order, their reading, writing, size and check.
 */
public abstract class ExtendableMessage extends MessageBase {
    /** Extension values; a repeated extension holds a List. */
    TreeMap<ExtensionField, Object> extensions;

    public ExtendableMessage() {
        this.extensions = new TreeMap<>();
    }

    /** Takes a copy of the builder's extensions, so later builder changes don't reach the message. */
    public ExtendableMessage(ExtendableBuilder builder) {
        super(0);
        this.extensions = new TreeMap<>();
        for (Map.Entry<ExtensionField, Object> entry : builder.extensions.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                value = Collections.unmodifiableList(new ArrayList<Object>((List<?>) value));
            }
            this.extensions.put(entry.getKey(), value);
        }
    }

    public abstract MessageBase getDefaultInstanceForType();

    private void checkContaining(ExtensionField extension) {
        if (extension.containingDefault != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    public final boolean hasExtension(ExtensionField extension) {
        checkContaining(extension);
        return extensions.containsKey(extension);
    }

    /** The value, or for an absent singular extension its default; an absent repeated one is empty. */
    public final Object getExtension(ExtensionField extension) {
        checkContaining(extension);
        Object value = extensions.get(extension);
        if (value != null) {
            return value;
        }
        return extension.repeated ? Collections.emptyList() : extension.defaultValue;
    }

    /**
     * Reads the field of the given tag as an extension the registry knows for this message type;
     * any other field, or one whose wire type doesn't match, is copied to unknownFields. Returns
     * false for an end-group tag, which ends the message.
     */
    protected final boolean parseUnknownField(CodedInput input, CodedWriter unknownFields, ExtensionRegistry registry, int tag) throws IOException {
        int number = WireFormat.getTagFieldNumber(tag);
        ExtensionField extension = registry == null ? null : registry.findExtension(getDefaultInstanceForType(), number);
        if (extension == null || WireFormat.getTagWireType(tag) != extension.type.getWireType()) {
            return input.skipField(tag, unknownFields);
        }
        Object value;
        switch (extension.type) {
            case INT32:
                value = input.readInt32();
                break;
            case BOOL:
                value = readBool(input);
                break;
            case MESSAGE: {
                MessageBase existing = extension.repeated ? null : (MessageBase) extensions.get(extension);
                MessageBuilderBase builder = existing != null ? existing.toBuilder() : extension.messageDefault.newBuilderForType();
                readMessage(input, builder, registry);
                value = builder.build();
                break;
            }
            default:
                return input.skipField(tag, unknownFields);
        }
        if (extension.repeated) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) extensions.get(extension);
            if (list == null) {
                list = new ArrayList<>();
                extensions.put(extension, list);
            }
            list.add(value);
        } else {
            extensions.put(extension, value);
        }
        return true;
    }

    static boolean readBool(CodedInput input) throws IOException {
        try {
            return input.in.readBool();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw CodedInput.fail(e);
        }
    }

    static void writeBool(CodedWriter output, int number, boolean value) {
        try {
            output.out.writeBool(number, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads a length-prefixed message into the builder, as CodedInput.readMessage does with a parser. */
    static void readMessage(CodedInput input, MessageBuilderBase builder, ExtensionRegistry registry) throws IOException {
        int length = input.readInt32();
        if (input.recursionDepth >= CodedInput.RECURSION_LIMIT) {
            throw new ParseFailure("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
        int oldLimit = input.pushLimit(length);
        input.recursionDepth++;
        builder.mergeFrom(input, registry);
        input.checkLastTag(0);
        input.recursionDepth--;
        input.popLimit(oldLimit);
    }

    /** Freezes the repeated extensions' lists once parsing ends. */
    protected final void makeExtensionsImmutable() {
        for (Map.Entry<ExtensionField, Object> entry : extensions.entrySet()) {
            if (entry.getValue() instanceof List) {
                entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
            }
        }
    }

    protected final ExtensionWriter newExtensionWriter() {
        return new ExtensionWriter(extensions.entrySet().iterator());
    }

    protected final int extensionsSerializedSize() {
        int size = 0;
        for (Map.Entry<ExtensionField, Object> entry : extensions.entrySet()) {
            ExtensionField extension = entry.getKey();
            if (extension.repeated) {
                for (Object element : (List<?>) entry.getValue()) {
                    size += valueSize(extension, element);
                }
            } else {
                size += valueSize(extension, entry.getValue());
            }
        }
        return size;
    }

    /** Message-valued extensions must be initialized themselves. */
    protected final boolean extensionsAreInitialized() {
        for (Map.Entry<ExtensionField, Object> entry : extensions.entrySet()) {
            if (entry.getKey().type != WireFormat.FieldType.MESSAGE) {
                continue;
            }
            if (entry.getKey().repeated) {
                for (Object element : (List<?>) entry.getValue()) {
                    if (!((Message) element).isInitialized()) {
                        return false;
                    }
                }
            } else if (!((Message) entry.getValue()).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    private static int valueSize(ExtensionField extension, Object value) {
        switch (extension.type) {
            case INT32:
                return CodedWriter.computeInt32Size(extension.number, (Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(extension.number, (Boolean) value);
            case MESSAGE:
                return CodedWriter.computeMessageSize(extension.number, (MessageBase) value);
            default:
                throw new IllegalArgumentException("Extension type " + extension.type + " is not written");
        }
    }

    static void writeExtension(ExtensionField extension, Object value, CodedWriter output) {
        if (extension.repeated) {
            for (Object element : (List<?>) value) {
                writeValue(extension, element, output);
            }
        } else {
            writeValue(extension, value, output);
        }
    }

    private static void writeValue(ExtensionField extension, Object value, CodedWriter output) {
        switch (extension.type) {
            case INT32:
                output.writeInt32(extension.number, (Integer) value);
                break;
            case BOOL:
                writeBool(output, extension.number, (Boolean) value);
                break;
            case MESSAGE:
                output.writeMessage(extension.number, (MessageBase) value);
                break;
            default:
                throw new IllegalArgumentException("Extension type " + extension.type + " is not written");
        }
    }
}
