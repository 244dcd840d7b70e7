package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

/** Two-way lookup: by key, by value (through the inverse view), and a swapped walk of the entries. */
public interface BiLookup {
    Object lookup(Object key);

    Object lookupView(Object value);

    Map asMap();

    void forEachEntry(BiConsumer visitor);
}
