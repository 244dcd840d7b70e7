package app.core;

import com.google.protobuf.WireFormat;

/**
 * An extension of a message copy: the message it extends, its field number and type, the value an
 * absent singular extension reads as, and for message-typed extensions the value type's default
 * instance.
 */
public final class ExtensionField implements Comparable<ExtensionField> {
    public final MessageBase containingDefault;
    public final Object defaultValue;
    public final MessageBase messageDefault;
    public final int number;
    public final WireFormat.FieldType type;
    public final boolean repeated;
    public final Class<?> valueClass;

    public ExtensionField(MessageBase containingDefault, Object defaultValue, MessageBase messageDefault, int number,
            WireFormat.FieldType type, boolean repeated, Class<?> valueClass) {
        this.containingDefault = containingDefault;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.number = number;
        this.type = type;
        this.repeated = repeated;
        this.valueClass = valueClass;
    }

    @Override
    public int compareTo(ExtensionField other) {
        return Integer.compare(number, other.number);
    }
}
