/*
 * SortedMap with typed entry, key and value views, a key comparator, and int-bounded head, tail
 * and sub-range views that are again RangedSortedMap.
 */
package app.core;

import java.util.SortedMap;

public interface RangedSortedMap extends Registry, SortedMap {
   EntryView entries();

   KeyComparator keyComparator();

   int size2();

   RangedSortedMap subMap2(int from, int to);

   KeySetView keySet();

   int lastIndex();

   RangedSortedMap headMap2(int to);

   @Override
   ValueCollection values();

   RangedSortedMap tailMap2(int from);
}
