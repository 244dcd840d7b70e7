package app.core;

import analysis.types.ResolveContext;
import analysis.types.TypeDecl;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Packs nodes first-fit into groups whose summed method count stays at or below maxGroupSize. With
 * weights 60, 50, 30 and a limit of 100, the groups are {60, 30} and {50}.
 */
public final class InterfaceGroupLimiter extends GroupingStrategy {
   public final int maxGroupSize;
   
   @Override
   public final Collection group(RefList nodes) {
      // When no grouping is needed, all nodes go back as one group.
      if (!nodes.needsGrouping()) {
         return Collections.singletonList(nodes);
      }
      
      // Insertion order keeps the first-fit scan, and the order of the returned groups,
      // deterministic.
      LinkedHashMap<RefList, Integer> groups = new LinkedHashMap<>();
      // Put each node into the first group that still has room for it, else start a new group.
      nextNode:
      for (TypeDecl node : (Iterable<TypeDecl>) nodes) {
         int weight = node.methods().size();
         for (Map.Entry<RefList, Integer> e : groups.entrySet()) {
            RefList group = e.getKey();
            int size = e.getValue() + weight;
            if (size <= this.maxGroupSize) {
               group.add(node);
               e.setValue(size);
               continue nextNode;
            }
         }
         // A node heavier than the limit by itself still gets a group of its own.
         RefList newGroup = new RefList();
         newGroup.add(node);
         groups.put(newGroup, weight);
      }
      
      Set result = groups.keySet();
      Strategy.seal(result);
      return result;
   }
   
   @Override
   public final String getName() {
      return "LimitInterfaceGroups";
   }
   
   public InterfaceGroupLimiter(ResolveContext context) {
      super();
      context.options().getClass();
      this.maxGroupSize = 100;
   }
}
