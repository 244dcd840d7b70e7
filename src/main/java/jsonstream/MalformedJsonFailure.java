package jsonstream;

import java.io.IOException;

/**
 * Thrown when the text read is not well-formed JSON.
 */
public class MalformedJsonFailure extends IOException {

    public MalformedJsonFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
