package json;

import com.google.gson.JsonElement;

/**
 * A parsed JSON value (object, array, primitive or null); wraps Gson's tree element.
 */
public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNode && element.equals(((JsonNode) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
