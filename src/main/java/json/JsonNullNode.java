package json;

/**
 * The JSON null value.
 */
public final class JsonNullNode extends JsonNode {
    public static final JsonNullNode INSTANCE = new JsonNullNode();

    private JsonNullNode() {
        super(null);
    }
}
