package app.core;

import java.io.IOException;

/**
 * Thrown when a flat byte[] buffer overflows.
 */
public final class OutputSpaceException
        extends IOException {

    /**
     * The message is fixed; no cause or buffer sizes are recorded.
     */
    public OutputSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
}
