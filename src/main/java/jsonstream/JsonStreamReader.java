package jsonstream;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON text character by character, skipping whitespace between tokens.
 */
public class JsonStreamReader {
    private final Reader in;
    private int next = -2;

    public JsonStreamReader(Reader in) {
        this.in = in;
    }

    /**
     * The next character that is not whitespace, left unread; EOFException at the end of the
     * input.
     */
    public char peek() throws IOException {
        while (true) {
            if (next == -2) {
                next = in.read();
            }
            if (next == -1) {
                throw new EOFException("End of input");
            }
            if (next != ' ' && next != '\t' && next != '\n' && next != '\r') {
                return (char) next;
            }
            next = -2;
        }
    }

    /** The next character as it is, whitespace included; EOFException at the end. */
    public char readRaw() throws IOException {
        int c = next != -2 ? next : in.read();
        next = -2;
        if (c == -1) {
            throw new EOFException("End of input");
        }
        return (char) c;
    }

    /** The next character, or -1 at the end of the input, left unread. */
    public int peekRaw() throws IOException {
        if (next == -2) {
            next = in.read();
        }
        return next;
    }
}
