/*
 * Pairs a Resolver2 with a set created by CollectionUtil.newIdentitySet, which serves as the
 * shared record of visited objects during a traversal.
 */
package app.core;

import java.util.Set;

import analysis.types.Resolver2;

public final class VisitState2 {

   public final Set visited = CollectionUtil.newIdentitySet();
   public final Resolver2 context;

   public VisitState2(Resolver2 context) {
      this.context = context;
   }
}
