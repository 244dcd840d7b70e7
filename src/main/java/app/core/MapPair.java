/*
 * Holds two maps, named forward and reverse, as fixed references. It has no logic and does not
 * check that they correspond.
 */
package app.core;

import java.util.Map;

public final class MapPair {

   public final Map forward;
   public final Map reverse;

   public MapPair(Map forward, Map reverse) {
      this.forward = forward;
      this.reverse = reverse;
   }
}
