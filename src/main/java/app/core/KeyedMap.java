package app.core;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Map whose keys pass through toKey before they are stored (the map meaning of the merged
 * ApiVisitor); the backing map comes from the supplier given at construction.
 */
public abstract class KeyedMap {
   public final Map delegate;

   /**
    * If the supplier returns anything but a Map, the cast throws ClassCastException.
    */
   public KeyedMap(Supplier supplier) {
     this.delegate = (Map)supplier.get();
   }

  /**
   * Keys pass through toKey first, so keys that toKey turns into equal wrappers share one slot.
   */
  public final Object putValue(Object key, Object value) {
     return this.delegate.put(toKey(key), value);
   }

  public abstract EquivalenceWrapper toKey(Object key);
}
