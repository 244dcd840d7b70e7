package app.core;

import com.google.protobuf.WireFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Base of the builders of extendable message copies: the extensions set or merged so far. */
public abstract class ExtendableBuilder extends MessageBuilderBase {
    TreeMap<ExtensionField, Object> extensions = new TreeMap<>();

    public abstract MessageBase getDefaultInstanceForType();

    private void checkContaining(ExtensionField extension) {
        if (extension.containingDefault != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /**
     * Takes the message's extensions: repeated ones are appended, a message-valued one already
     * set here is merged with the incoming one, any other replaces the value held.
     */
    public final void mergeExtensions(ExtendableMessage message) {
        for (Map.Entry<ExtensionField, Object> entry : message.extensions.entrySet()) {
            ExtensionField extension = entry.getKey();
            Object value = entry.getValue();
            Object held = extensions.get(extension);
            if (extension.repeated) {
                List<Object> list = held == null ? new ArrayList<>() : listOf(held);
                list.addAll((List<?>) value);
                extensions.put(extension, list);
            } else if (extension.type == WireFormat.FieldType.MESSAGE && held != null) {
                MessageBuilderBase builder = ((MessageBase) held).toBuilder();
                builder.mergeFrom((MessageBase) value);
                extensions.put(extension, builder.build());
            } else {
                extensions.put(extension, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Object held) {
        return (List<Object>) held;
    }

    public final ExtendableBuilder setExtension(ExtensionField extension, Object value) {
        checkContaining(extension);
        if (value == null) {
            throw new NullPointerException();
        }
        extensions.put(extension, value);
        return this;
    }

    public final ExtendableBuilder addExtension(ExtensionField extension, Object value) {
        checkContaining(extension);
        if (value == null) {
            throw new NullPointerException();
        }
        Object held = extensions.get(extension);
        List<Object> list = held == null ? new ArrayList<>() : listOf(held);
        list.add(value);
        extensions.put(extension, list);
        return this;
    }
}
