/*
 * Map entry that also reports an int count through getCount.
 */
package app.core;

import java.util.Map;

public interface CountEntry extends Map.Entry {
    int getCount();
}
