/*
 * Routes the key and value views through the sorted view that subclasses supply. keySet2 and
 * values both return that view's keySet, while rejectCall always throws an AssertionError.
 */
package app.core;

import java.util.Collection;

public abstract class AbstractMultimapView extends BaseMapView implements BiMapView {
   @Override
   public final Capacity rejectCall() {
      throw new AssertionError("should never be called");
   }

   @Override
   public final Capacity keySet2() {
      return this.asSortedView().keySet();
   }

   public abstract AbstractMultimapView asSortedView();

   @Override
   public final Collection values() {
      return this.asSortedView().keySet();
   }
}
