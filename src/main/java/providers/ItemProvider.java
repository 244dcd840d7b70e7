package providers;

import app.filter.EntrySink;

/** Hands each of its items, wrapped, to a sink. */
public interface ItemProvider {
    void provide(EntrySink sink);
}
