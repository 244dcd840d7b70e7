package app.proto2;

import java.io.IOException;

/**
 * Stands for protobuf's InvalidProtocolBufferException: the input is not a valid message. v holds
 * the message read so far; the parsers attach it before rethrowing. The reads throw j0_2, its
 * shrunk name, so handlers of either name catch them.
 */
public class InvalidProtocolBufferException extends IOException {
    /** The unfinished message; unfinishedMessage is the name some parsers set instead. */
    public Object v;
    public Object unfinishedMessage;
    private boolean wrapsIOException;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    /** Wraps a plain I/O failure; e() hands that failure back. */
    public InvalidProtocolBufferException(IOException e) {
        super(e.getMessage(), e);
        wrapsIOException = true;
    }

    public final Object getUnfinishedMessage() {
        return v != null ? v : unfinishedMessage;
    }

    /** unwrapIOException: the wrapped I/O failure, or this exception. */
    public final IOException e() {
        return wrapsIOException && getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
