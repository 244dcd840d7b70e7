package app.core;

import java.util.Map;

/** An entry of an object-keyed sorted map of the copied collection library. */
public interface KeyedEntry extends Map.Entry {
}
