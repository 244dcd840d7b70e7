package bytebuf;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Consumer like interface which is used to feed data into.
 */
public interface ByteSink {
    /**
     * Feeds length bytes of arr, starting at offset, into this sink.
     */
    void consume(byte[] arr, int offset, int length) throws IOException;
    void consume(ByteBuffer buf) throws IOException;
}
