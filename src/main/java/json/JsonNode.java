package json;

import java.util.Objects;

/**
 * A parsed JSON value. value is a LinkedHashMap of String to JsonNode for an object, a List of
 * JsonNode for an array, a String, a Number (Long when integral, else Double), a Boolean, or null
 * for JSON null (JsonNullNode).
 */
public class JsonNode {
    public final Object value;

    public JsonNode(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNode && Objects.equals(value, ((JsonNode) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
