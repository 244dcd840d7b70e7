package app.core;

import java.util.Map;

/** Map entry type that LinkedEntrySet's range views take as their bounds. */
public interface SortedEntry extends Map.Entry {
}
