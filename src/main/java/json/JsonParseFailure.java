package json;

/**
 * Thrown when JSON text can't be read into a tree.
 */
public class JsonParseFailure extends RuntimeException {

    public JsonParseFailure(Throwable cause) {
        super(cause);
    }
}
