/*
 * Keeps range entries in a TreeSet by their natural order and records each start and end as map
 * keys that map to themselves.
 */
package app.core;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.function.Supplier;

public final class SortedIndex {
   public final Emitter owner;
   public final int limit;
   public final Supplier supplier;
   public final TreeSet sorted = new TreeSet<>();
   public final HashMap lookup = new HashMap<>();
   public int count = 0;

   public SortedIndex(Emitter owner, int limit, Supplier supplier) {
      this.owner = owner;
      this.limit = limit;
      this.supplier = supplier;
   }

   public final void add(RangeEntry entry) {
      this.sorted.add(entry);
      HashMap lookup = this.lookup;
      int end = entry.end;
      // Integer.MIN_VALUE marks an entry with no end, which is not recorded; a repeated position
      // just overwrites the same key.
      if (end != Integer.MIN_VALUE) {
         lookup.put(end, end);
      }

      int start = entry.start;
      lookup.put(start, start);
   }
}
