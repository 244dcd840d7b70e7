package app.proto2;

/**
 * Stands for protobuf's UninitializedMessageException: a message was built with required parts
 * missing.
 */
public final class v1_2 extends RuntimeException {
    public v1_2(String message) {
        super(message);
    }

    /** asInvalidProtocolBufferException. */
    public final j0_2 a() {
        return new j0_2(getMessage());
    }
}
