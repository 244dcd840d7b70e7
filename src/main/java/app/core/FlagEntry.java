package app.core;

import java.util.Map;

/** Entry of a FlagMap: a key and its boolean flag. */
public interface FlagEntry extends Map.Entry {
    boolean flagValue();
}
