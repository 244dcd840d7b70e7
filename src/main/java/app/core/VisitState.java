/*
 * Per-walk state: an identity-keyed visited map and seen set, plus a skipped set supplied by the
 * caller.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Set;

public final class VisitState {
   public final IdentityHashMap visited = new IdentityHashMap();
   public final Set seen;
   public final Set skipped;

   public VisitState(Set skipped) {
      this.seen = Codec.newIdentitySet();
      this.skipped = skipped;
   }
}
