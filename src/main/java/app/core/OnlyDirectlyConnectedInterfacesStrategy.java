/*
 * Splits a RefList of type parameters into groups. For each node it gathers two reachable sets,
 * one through SupertypeFunction and one through DispatchFunction. It then places the node in the
 * first existing group that none of four path checks rules out, or else starts a new group.
 * nodeByType maps each placed node to its group's scope, and collectReachable reads that map to
 * cross whole groups, so results depend on placement order and the map must be cleared with reset
 * between runs. prepare supplies the GroupState that group receives as input. Only groups with
 * more than one member are returned.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.DispatchFunction;
import analysis.GroupState;
import analysis.MemberFunction;
import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import common.MathUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class OnlyDirectlyConnectedInterfacesStrategy extends GroupingBase {
   public final ResolveContext context;
   public final TypeRule rule;
   /**
    * Identity map from each node placed in the current run to its group's scope. group fills it,
    * collectReachable reads it, reset clears it, and entries for singleton groups are removed at
    * the end.
    */
   public final IdentityHashMap nodeByType;
   
   @Override
   public final Collection group(RefList nodes, Object input) {
      GroupState typeState = (GroupState) input;
      // A list that needs no grouping comes back whole as the only group.
      if (!nodes.needsGrouping()) {
         int modCount = Cursor.modCount;
         return new SingletonCollection(nodes);
      } else {
         ArrayList groups = new ArrayList();
         Iterator nodeIterator = nodes.iterator();
         
         while(nodeIterator.hasNext()) {
            TypeParameter node = (TypeParameter)nodeIterator.next();
            // Both sets are computed against the groups placed so far, so earlier placements
            // change what later nodes reach through visitGroup.
            Set subtypesOf = this.collectReachable(node, new SupertypeFunction(14));
            Set supertypesOf = this.collectReachable(node, new DispatchFunction(19, typeState));
            NodeGroup matchingGroup = null;
            Iterator groupIterator = groups.iterator();
            
            // Look for an existing group that the node can join.
            while(groupIterator.hasNext()) {
               NodeGroup group = (NodeGroup)groupIterator.next();
               // A group is rejected if a reachable node outside its scope is one of its inputs or
               // outputs. It is also rejected if one of its inputs or outputs, other than the node
               // itself, is reachable. The first group that passes all four checks is taken.
               boolean reachesInput = false;
               Iterator supertypeIterator = supertypesOf.iterator();
               
               while(supertypeIterator.hasNext()) {
                  TypeParameter otherNode = (TypeParameter)supertypeIterator.next();
                  if (!group.scope.contains(otherNode) && group.inputs.contains(otherNode)) {
                     reachesInput = true;
                     break;
                  }
               }
               
               if (!reachesInput) {
                  boolean reachesOutput = false;
                  Iterator subtypeIterator = subtypesOf.iterator();
                  
                  while(subtypeIterator.hasNext()) {
                     TypeParameter otherNode = (TypeParameter)subtypeIterator.next();
                     if (!group.scope.contains(otherNode) && group.outputs.contains(otherNode)) {
                        reachesOutput = true;
                        break;
                     }
                  }
                  
                  if (!reachesOutput) {
                     boolean inputReached = false;
                     Iterator inputIterator = group.inputs.iterator();
                     
                     while(inputIterator.hasNext()) {
                        TypeParameter otherNode = (TypeParameter)inputIterator.next();
                        if (otherNode != node && supertypesOf.contains(otherNode)) {
                           inputReached = true;
                           break;
                        }
                     }
                     
                     if (!inputReached) {
                        boolean outputReached = false;
                        Iterator outputIterator = group.outputs.iterator();
                        
                        while(outputIterator.hasNext()) {
                           TypeParameter otherNode = (TypeParameter)outputIterator.next();
                           if (otherNode != node && subtypesOf.contains(otherNode)) {
                              outputReached = true;
                              break;
                           }
                        }
                        
                        if (!outputReached) {
                           matchingGroup = group;
                           break;
                        }
                     }
                  }
               }
            }
            
            if (matchingGroup != null) {
               // subtypesOf feeds inputs and supertypesOf feeds outputs, each passed through a
               // helper bound to the group. The node itself is then removed from both sets.
               matchingGroup.scope.add(node);
               matchingGroup.seen.add(node);
               MathUtil.addAllTo(MathUtil.map(subtypesOf, new FilterPredicate(2, matchingGroup)), matchingGroup.inputs);
               matchingGroup.inputs.remove(node);
               MathUtil.addAllTo(MathUtil.map(supertypesOf, new MemberFunction(6, matchingGroup)), matchingGroup.outputs);
               matchingGroup.outputs.remove(node);
            } else {
               // A new group is seeded from the node and both of its reachable sets.
               matchingGroup = new NodeGroup(subtypesOf, supertypesOf, node);
               groups.add(matchingGroup);
            }
            
            // Recorded after placement so that later collectReachable calls see this node's group.
            this.nodeByType.put(node, matchingGroup.scope);
         }
         
         List resultGroups = new LinkedList();
         Iterator groupIterator = groups.iterator();
         
         while(groupIterator.hasNext()) {
            NodeGroup group = (NodeGroup)groupIterator.next();
            RefList scope = group.scope;
            // Single-member groups are dropped from the result, and their node is removed from
            // nodeByType. For example, if A and B share a group and C is alone, the result is [{A,
            // B}] and only A and B stay mapped.
            if (scope.isSingleton()) {
               this.nodeByType.remove(scope.elements.getFirst());
            } else {
               resultGroups.add(scope);
            }
         }
         
         return resultGroups;
      }
   }
   
   @Override
   public final Object prepare(LinkedList nodes, ExecutorService executor) {
      // Builds the GroupState that group later casts from its input argument.
      return GroupState.create(this.context);
   }
   
   @Override
   public final void reset() {
      this.nodeByType.clear();
   }
   
   @Override
   public final String name() {
      return "OnlyDirectlyConnectedOrUnrelatedInterfaces";
   }
   
   @Override
   public final boolean isApplicable() {
      // Disabled when the context's settings list the configured rule.
      return !this.context.settings().rules.contains(this.rule);
   }
   
   /**
    * Worklist walk from start. Each node taken from the traversal has its group, if any, visited
    * as a whole. Each ClassType the getter returns is resolved, and it is enqueued when it maps to
    * a TypeParameter. The traversal's result set is returned.
    */
   public final Set collectReachable(TypeParameter start, Function getter) {
      LinkedHashSet visited = new LinkedHashSet();
      Traversal traversal = new Traversal(visited);
      traversal.queue.addLast(start);
      
      while(traversal.hasPending()) {
         TypeParameter current = (TypeParameter)traversal.next();
         RefList group = (RefList)this.nodeByType.get(current);
         if (group != null) {
            traversal.visitGroup(group);
         }
         
         Iterable types = (Iterable)getter.apply(current);
         Iterator typeIterator = types.iterator();
         
         while(typeIterator.hasNext()) {
            ClassType type = (ClassType)typeIterator.next();
            TypeParameter resolved = TypeParameter.fromType(this.context.resolveClass(type));
            // A type that does not resolve to a TypeParameter ends the walk along that path.
            if (resolved != null) {
               traversal.enqueue(resolved);
            }
         }
      }
      
      return traversal.result;
   }
   
   public OnlyDirectlyConnectedInterfacesStrategy(ResolveContext context, TypeRule limitRule) {
      super();
      this.context = context;
      this.rule = limitRule;
      this.nodeByType = new IdentityHashMap();
   }
}
