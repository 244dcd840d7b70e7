/*
 * A map entry that also reports a long timestamp.
 */
package app.core;

import java.util.Map;

public interface TimedEntry extends Map.Entry {

    long getTimestamp();
}
