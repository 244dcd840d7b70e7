package app.core;

import java.util.Map;

/** A map entry whose value is also readable as a primitive int. */
public interface ObjectIntEntry extends Map.Entry {
    int getIntValue();
}
