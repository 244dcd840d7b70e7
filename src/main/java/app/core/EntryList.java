package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A growing list of elements, each kept as an ElementEntry that records its index.
 */
public final class EntryList {
    public final List<ElementEntry> entries = new ArrayList<>();

    /**
     * Appends value and returns its entry; the entry's index is the list size before the add.
     */
    public final ElementEntry add(Object value) {
        ElementEntry entry = new ElementEntry(this.entries.size(), value);
        this.entries.add(entry);
        return entry;
    }

    public final ElementEntry elementAt(int index) {
        return this.entries.get(index);
    }

    public final int size() {
        return this.entries.size();
    }
}
