package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a core.Table. Bit 0 of bitField tells that elements is this builder's own mutable copy;
 * until then it may be a shared, unmodifiable list.
 */
public final class TableBuilder {
    public int bitField;
    public List<Element> elements = Collections.emptyList();

    /**
     * The table of the elements added so far; the builder's list is not shared with it.
     */
    public Table build() {
        return elements.isEmpty()
                ? TableDefaults.INSTANCE
                : new Table(Collections.unmodifiableList(new ArrayList<>(elements)));
    }
}
