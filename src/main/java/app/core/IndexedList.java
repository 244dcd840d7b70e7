/*
 * Pairs a list with a map in one holder whose two references cannot be reassigned.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class IndexedList {
   public final List items;
   public final Map index;

   public IndexedList(List items, Map index) {
      this.items = items;
      this.index = index;
   }
}
