/*
 * Splits references into groups in first-seen key order using FieldTypeGrouper, then removes every
 * group the ListFilter matches, handing the filter a shared leftovers list. The leftovers are then
 * placed in one of three ways: if empty, nothing is added; if not a singleton, they are appended
 * as one extra trailing group; if a singleton, they are folded into the smallest remaining group.
 */
package app.core;

import app.check.ListFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.function.Predicate;

public final class FieldCastMinimizer extends GroupingStrategy {
   @Override
   public final String getName() {
      return "MinimizeFieldCasts";
   }

   @Override
   public final Collection group(RefList refs) {
      LinkedHashMap groupsByKey = new LinkedHashMap();
      refs.forEach(new FieldTypeGrouper(groupsByKey));
      RefList leftovers = new RefList();
      Collection groups = groupsByKey.values();
      Predicate filter = new ListFilter(15, leftovers);
      // removeIf on the values view deletes entries from the map itself, so every later read of
      // groupsByKey sees only the groups the filter kept.
      groups.removeIf(filter);
      if (leftovers.isEmpty()) {
         return groupsByKey.values();
      } else if (!leftovers.isSingleton()) {
         ArrayList result = new ArrayList(groupsByKey.values());
         result.add(leftovers);
         return result;
      } else {
         // Fold the leftovers into the smallest group.
         RefList smallest = null;
         // Keeps the first group of least size, because a later group of equal size is skipped by
         // the >= test; with sizes 3, 2, 2 the first group of size 2 wins.
         for (RefList group : (Collection<RefList>)groupsByKey.values()) {
            if (smallest != null && group.size() >= smallest.size()) {
               continue;
            }

            smallest = group;
         }

         smallest.elements.addAll(leftovers.elements);
         return groupsByKey.values();
      }
   }
}
