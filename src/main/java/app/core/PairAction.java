/*
 * BiConsumer with two modes, fixed by the constructor used. Mode 0, from the FlowGraph
 * constructor, takes a class and a type node. For a node not yet visited whose class passes a
 * check against the root class, it adds everything reachable from that node to visited. Mode 1,
 * from the Requirement constructor, takes a target class and a binding. It applies the binding's
 * constraint to the target, records targets that satisfy the requirement, and passes the binding's
 * dependents to a collector.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import inference.Binding;
import inference.Constraint;
import inference.ConstraintSolver;
import inference.DependencyCollector;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import model.Requirement;

public final class PairAction implements BiConsumer {
   public final int mode;
   public final ResolveContext context;
   public final Object source;
   public final Set sink;
   public final Set visited;
   public final Object extra;

   public PairAction(ResolveContext context, Requirement source, Set visited, Set sink, ArrayList extra) {
      this.mode = 1;
      this.context = context;
      this.source = source;
      this.visited = visited;
      this.sink = sink;
      this.extra = extra;
   }

   public PairAction(Set visited, ResolveContext context, FlowGraph source, TypeNode extra, Set sink) {
      this.mode = 0;
      this.visited = visited;
      this.context = context;
      this.source = source;
      this.extra = extra;
      this.sink = sink;
   }

   @Override
   public final void accept(Object o, Object o1) {
      ResolveContext context = this.context;
      Set visited = this.visited;
      Set sink = this.sink;
      switch(this.mode) {
         case 0:
            FlowGraph graph = (FlowGraph) this.source;
            TypeNode typeNode = (TypeNode) this.extra;
            ClassType classType = (ClassType) o;
            TypeNode key = (TypeNode) o1;
            // Reachable nodes go into visited, so a node already reached from an earlier key is
            // not expanded again.
            if (!visited.contains(key) && context.check(context.environment.symbols.rootClass, classType).holds()) {
               GraphFilter filter = new GraphFilter(graph, 2);
               // Throws NullPointerException when the captured type node is null.
               typeNode.getClass();
               visited.addAll(TypeNode.collectReachable(key, filter, sink));
            }
            break;
         default:
            Requirement requirement = (Requirement) this.source;
            List list = (List) this.extra;
            ClassType target = (ClassType) o;
            Binding binding = (Binding) o1;
            Constraint constraint = (Constraint) binding.constraint;
            // The target is bound and the bound propagated before satisfies is checked, so the
            // check sees the applied constraint.
            constraint.target.bind(context, target);
            TypeParameter parameter = (TypeParameter) constraint.parameter;
            ConstraintSolver.propagate(constraint.bound, parameter, context);
            if (binding.satisfies(requirement)) {
               visited.add(target);
            }

            DependencyCollector collector = new DependencyCollector(sink, list, 1);
            binding.dependents.forEach(collector);
      }
   }
}
