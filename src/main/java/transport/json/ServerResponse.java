package transport.json;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

/**
 * The body of the server's answer: {"nextRequestMillis": n}, how long to wait before sending again.
 */
public final class ServerResponse {
    public final long nextRequestMillis;

    public ServerResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /**
     * Reads the response object; other fields are skipped. The value may be a number or a string
     * holding one. A body without the field throws IOException.
     */
    public static ServerResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if ("nextRequestMillis".equals(json.nextName())) {
                    long millis = json.peek() == JsonToken.STRING
                            ? Long.parseLong(json.nextString())
                            : json.nextLong();
                    return new ServerResponse(millis);
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestMillis field.");
        } catch (NumberFormatException | IllegalStateException e) {
            throw new IOException("Malformed response", e);
        } finally {
            json.close();
        }
    }
}
