/*
 * Renders an IndexedMap as text: its values are copied into a list, sorted by the key SortKeys(8)
 * extracts, formatted with Formatters(6) and joined one per line.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;

public final class MappingSummary {
public final IndexedMap map;

public MappingSummary(IndexedMap indexedMap) {
    this.map = indexedMap;
}

@Override
public final String toString() {
    ArrayList arrayList = new ArrayList(this.map.values());
    Comparator comparator = Comparator.comparing(new SortKeys(8));
    arrayList.sort(comparator);
    Formatters formatter = new Formatters(6);
    return TextJoiner.join("\n", arrayList, formatter, 4);
}
}
