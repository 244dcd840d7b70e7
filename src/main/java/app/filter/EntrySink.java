package app.filter;

import app.core.EntryWrapper;

/** Receives the wrapped items an ItemProvider hands out. */
public interface EntrySink {
    void accept(EntryWrapper entry);
}
