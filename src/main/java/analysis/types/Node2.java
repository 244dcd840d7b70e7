package analysis.types;

/**
 * A string made once per TypeStore (TypeStore.createString), so names and descriptors of one
 * store compare by identity; a string of another store does not match.
 */
public final class Node2 {
    public final String value;
    /** The number of UTF-16 chars of value. */
    public final int length;
    /** The UTF-8 bytes of value. */
    public final byte[] bytes;

    Node2(String value) {
        this.value = value;
        this.length = value.length();
        this.bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return value;
    }
}
