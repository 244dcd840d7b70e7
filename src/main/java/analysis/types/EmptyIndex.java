package analysis.types;

import java.util.Collections;

/**
 * Shared empty index built on an empty list; reuse EMPTY.
 */
public final class EmptyIndex extends ListBackedNode {

    public static final EmptyIndex EMPTY = new EmptyIndex();

    protected EmptyIndex() {
        super(Collections.emptyList());
    }

}
