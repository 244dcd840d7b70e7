package app.core;

/**
 * The input is not a valid message: app.proto2's InvalidProtocolBufferException, with the message
 * read so far in partialMessage.
 */
public class ParseFailure extends app.proto2.InvalidProtocolBufferException {
    public Object partialMessage;

    public ParseFailure(String description) {
        super(description);
    }

    /** The input ended in the middle of a field. */
    public static ParseFailure truncated() {
        return new ParseFailure("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
