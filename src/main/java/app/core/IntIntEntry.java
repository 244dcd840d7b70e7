package app.core;

import java.util.Map;

/** A map entry whose key and value are both readable as primitive ints. */
public interface IntIntEntry extends Map.Entry {
    int intKey();

    int intValue();
}
