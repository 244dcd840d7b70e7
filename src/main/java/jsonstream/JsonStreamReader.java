package jsonstream;

import java.io.Reader;

import com.google.gson.stream.JsonReader;

/**
 * Reads JSON tokens one by one from text; Gson's streaming reader.
 */
public class JsonStreamReader extends JsonReader {

    public JsonStreamReader(Reader in) {
        super(in);
    }
}
