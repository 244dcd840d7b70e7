package app.proto2;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Reads a message whose fields no parser here knows: every field is kept in its unknown fields,
 * so nothing read is lost and the message writes back what it read.
 */
public final class UnknownFieldsParser extends AbstractParser {
    private final Supplier<? extends e0_2> factory;

    public UnknownFieldsParser(Supplier<? extends e0_2> factory) {
        this.factory = factory;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        e0_2 message = factory.get();
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        try {
            int tag;
            do {
                tag = input.z();
            } while (tag != 0 && unknownFields.E(tag, input));
        } catch (InvalidProtocolBufferException e) {
            e.v = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.v = message;
            throw wrapped;
        } finally {
            message.x = unknownFields.q();
        }
        return message;
    }
}
