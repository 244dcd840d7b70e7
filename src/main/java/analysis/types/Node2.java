package analysis.types;

/**
 * A string made once per TypeStore (TypeStore.createString), so names and descriptors of one
 * store compare by identity; a string of another store does not match.
 */
public final class Node2 {
    public final String value;

    Node2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
