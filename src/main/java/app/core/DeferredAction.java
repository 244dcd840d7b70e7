/*
 * Pairs a condition and a location with a scheduler, so that stopping it flushes the location when
 * the condition is met and then hands the condition node's value back to the owner for that same
 * location.
 */
package app.core;

import analysis.types.Location;

public final class DeferredAction implements Stoppable {
   public final Condition condition;
   public final Location location;
   public final Scheduler owner;

   public DeferredAction(Scheduler owner, Condition condition, Location location) {
      super();
      this.owner = owner;
      this.condition = condition;
      this.location = location;
   }

   @Override
   public final void stop() {
      // The flush runs before scheduling, and the schedule call at the end runs whether or not the
      // condition was met.
      if (this.condition.isMet()) {
         Scheduler.flush(this.location);
      }

      this.owner.schedule(this.condition.node.value, this.location);
   }
}
