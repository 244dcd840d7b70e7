/*
 * Classifies the type parameters of a ClassGroup by following each parameter's superType and then
 * its interfaces until a fixed parameter from the owner's settings is reached. The constructor
 * runs two recursive passes. explore accepts parameters whose bounds lead to a fixed or already
 * accepted parameter, and records dead ends in resolvedFalse. canReach then runs over the accepted
 * parameters and fills reachable and blocked. All three sets persist in the instance, so later
 * canReach calls answer from them before walking the bounds again.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.ClassDecl;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class TypeReachability {
   public final HashSet blocked;
   public final ResolutionScope owner;
   public final HashSet reachable;
   public final HashSet resolvedFalse;

   public TypeReachability(ResolutionScope owner, ClassGroup parameterSet) {
      this.owner = owner;
      this.resolvedFalse = new HashSet();
      this.blocked = new HashSet();
      this.reachable = new HashSet();
      Set parameters = parameterSet.parameters;
      parameters.size();
      // explored is local to the constructor, so only reachable, blocked and resolvedFalse survive
      // construction.
      HashSet explored = new HashSet();
      Iterator iterator = parameters.iterator();

      while (iterator.hasNext()) {
         ClassDecl parameter = (ClassDecl)iterator.next();
         this.explore(parameter, explored);
      }

      // The second pass visits only the parameters that explore accepted, in HashSet order, and
      // each canReach call can reuse results stored by earlier calls in the same pass.
      iterator = explored.iterator();

      while (iterator.hasNext()) {
         ClassDecl parameter = (ClassDecl)iterator.next();
         this.canReach(parameter);
      }
   }

   /**
    * canReach treats the special cases the opposite way from explore: a fixed parameter gives
    * false, and a parameter in resolvedFalse gives true. A null declaration gives false in both
    * methods, so a bound that ClassDecl.of turns into null counts as a failed bound.
    */
   public final boolean canReach(ClassDecl parameter) {
      if (parameter == null) {
         return false;
      } else if (this.blocked.contains(parameter)) {
         return false;
      } else if (this.reachable.contains(parameter)) {
         return true;
      } else if (this.owner.settings.scope.fixedParameters.contains(parameter)) {
         return false;
      } else if (this.resolvedFalse.contains(parameter)) {
         return true;
      } else {
         Object bound = parameter.superType;
         ResolveContext context = this.owner.context;
         context.getClass();
         ClassType extraBound;
         // a bound equal to the parameter's own type refers back to the parameter itself
         if (bound == parameter.type) {
            bound = parameter;
         } else {
            bound = context.findSymbol((ClassType)bound);
         }

         // Interfaces are tried only when the superType fails, and the first success is enough;
         // with an unreachable superType and interfaces A then B, a reachable A means B is never
         // examined.
         if (!this.canReach(ClassDecl.of(bound))) {
            ClassType[] extraBounds = parameter.interfaces.types;
            int length = extraBounds.length;
            int index = 0;
            boolean found = false;

            while (index < length) {
               extraBound = extraBounds[index];
               context = this.owner.context;
               context.getClass();
               if (extraBound == parameter.type) {
                  bound = parameter;
               } else {
                  bound = context.findSymbol(extraBound);
               }

               if (this.canReach(ClassDecl.of(bound))) {
                  found = true;
                  break;
               }

               index++;
            }

            // A parameter enters blocked only after its superType and every interface fail, so
            // later calls return false straight from that set.
            if (!found) {
               this.blocked.add(parameter);
               return false;
            }
         }

         // Success is stored in reachable before returning, which ends the walk for this parameter
         // on any later call.
         this.reachable.add(parameter);
         return true;
      }
   }

   /**
    * The explored set is shared across the constructor's whole first pass, so a parameter accepted
    * once short-circuits every later visit to it.
    */
   public final boolean explore(ClassDecl parameter, HashSet explored) {
      if (parameter == null) {
         return false;
      } else if (this.resolvedFalse.contains(parameter)) {
         return false;
      } else if (explored.contains(parameter)) {
         return true;
      } else if (this.owner.settings.scope.fixedParameters.contains(parameter)) {
         return true;
      } else {
         Object bound = parameter.superType;
         ResolveContext context = this.owner.context;
         context.getClass();
         ClassType extraBound;
         if (bound == parameter.type) {
            bound = parameter;
         } else {
            bound = context.findSymbol((ClassType)bound);
         }

         if (!this.explore(ClassDecl.of(bound), explored)) {
            ClassType[] extraBounds = parameter.interfaces.types;
            int length = extraBounds.length;
            int index = 0;
            boolean found = false;

            while (index < length) {
               extraBound = extraBounds[index];
               context = this.owner.context;
               context.getClass();
               if (extraBound == parameter.type) {
                  bound = parameter;
               } else {
                  bound = context.findSymbol(extraBound);
               }

               if (this.explore(ClassDecl.of(bound), explored)) {
                  found = true;
                  break;
               }

               index++;
            }

            // A parameter whose superType and interfaces all fail goes into resolvedFalse, and
            // both methods read that set on later calls.
            if (!found) {
               this.resolvedFalse.add(parameter);
               return false;
            }
         }

         // A parameter joins explored only after its bounds succeed, not when its visit starts.
         explored.add(parameter);
         return true;
      }
   }
}
