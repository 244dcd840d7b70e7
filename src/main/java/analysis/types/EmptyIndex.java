package analysis.types;

/**
 * Shared empty index built with a null argument; reuse EMPTY.
 */
public final class EmptyIndex extends ListBackedNode {

    public static final EmptyIndex EMPTY = new EmptyIndex();

    protected EmptyIndex() {
        super(null);
    }

}
