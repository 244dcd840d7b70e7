/*
 * Holds a raw insertion-ordered map and a mutable size limit that starts at 10000.
 */
package app.core;

import java.util.LinkedHashMap;

public final class CacheState {
    public final LinkedHashMap map = new LinkedHashMap();
    public int limit = 10000;
}
