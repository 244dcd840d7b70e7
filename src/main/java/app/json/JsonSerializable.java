package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Map;

/**
 * Marks the JSON containers: a map writes itself as a JSON object, a collection as a JSON array.
 */
public interface JsonSerializable extends JsonWritable {
    @Override
    default void writeTo(StringWriter stringWriter) {
        try {
            if (this instanceof Map) {
                JsonObjectWriter.writeMap((Map) this, stringWriter);
            } else {
                JsonArrayWriter.writeArray((Collection) this, stringWriter);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
