package encoders;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a value as text, e.g. JSON. Implementations flush writer before returning, since callers
 * may close the stream under it without closing the writer.
 */
public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
