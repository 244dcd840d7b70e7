/*
 * Map that also exposes typed views of its values, keys and entries.
 */
package app.core;

import java.util.Map;

public interface Registry extends KeyedCollection, Map {
   ValuesView values();

   KeySetView keySet();

   EntryCollection entries();
}
