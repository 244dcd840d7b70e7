package app.core;

import java.util.Map;

/** An entry of an EntryOrdering set, which orders its entries by key. */
public interface SortableEntry extends Map.Entry {
}
