package app.core;

import java.util.Map;

/** The read-only map a MapView of kind 1 is the entry set of. */
public interface BackingMap extends Map {
    /** The check the entry set runs on the map before it answers that its hash is not stored. */
    void requireMutable();
}
