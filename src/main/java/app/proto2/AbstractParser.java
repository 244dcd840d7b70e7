package app.proto2;

/**
 * Stands for protobuf's AbstractParser. A parser overrides one of its two names for
 * parsePartialFrom, parsePartialFrom or a; each calls the other. parseFrom reads a whole message
 * from bytes.
 */
public abstract class AbstractParser implements e1_2 {

    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return a(input, extensionRegistry);
    }

    @Override
    public Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parsePartialFrom(input, extensionRegistry);
    }

    /** The message in the bytes; it must end at the end of the bytes. */
    public final Object parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public final Object parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        Object message = parsePartialFrom(input, extensionRegistry);
        try {
            input.a(0);
        } catch (InvalidProtocolBufferException e) {
            e.v = message;
            throw e;
        }
        return message;
    }
}
