package jsontree;

import java.io.IOException;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.MalformedJsonException;

import json.JsonNode;
import json.JsonNullNode;
import jsonstream.JsonStreamReader;
import jsonstream.MalformedJsonFailure;

/**
 * Reads whole JSON values from a token stream.
 */
public final class JsonTreeReaders {

    private JsonTreeReaders() {
    }

    /**
     * Reads the next complete value; a JSON null gives JsonNullNode.INSTANCE. Malformed text
     * throws MalformedJsonFailure.
     */
    public static JsonNode readElement(JsonStreamReader reader) throws IOException {
        JsonElement element;
        try {
            element = TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (MalformedJsonException e) {
            throw new MalformedJsonFailure(e.getMessage(), e);
        }
        return element == null || element.isJsonNull() ? JsonNullNode.INSTANCE : new JsonNode(element);
    }
}
