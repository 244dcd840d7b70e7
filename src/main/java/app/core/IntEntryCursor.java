package app.core;

import java.util.Iterator;

/** Iterator over the entries of an IntEntrySetBase. */
public interface IntEntryCursor extends Iterator {
}
