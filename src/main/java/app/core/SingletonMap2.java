/*
 * Immutable one-entry map. Its asSortedView returns the same pair with key and value swapped,
 * cached so that each side is built once and points back to the other.
 */
package app.core;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class SingletonMap2 extends AbstractMultimapView {
   public final transient Object key;
   public final transient Object value;
   public final transient AbstractMultimapView inverse;
   public transient SingletonMap2 inverseCache;

   /**
    * This public form rejects null parts through checkEntryNotNull. The three-argument form skips
    * that check and is used here to build the swapped copy of an existing entry.
    */
   public SingletonMap2(Object key, Object value) {
      common.MathUtil.checkEntryNotNull(key, value);
      this.key = key;
      this.value = value;
      this.inverse = null;
   }

   public SingletonMap2(Object key, Object value, AbstractMultimapView inverse) {
      this.key = key;
      this.value = value;
      this.inverse = inverse;
   }

   /**
    * A null candidate gives false, because equals is called on the stored key.
    */
   public boolean containsKey(Object candidate) {
      return this.key.equals(candidate);
   }

   public boolean containsValue(Object candidate) {
      return this.value.equals(candidate);
   }

   public Capacity createEntrySet() {
      EntryPair entry = new EntryPair(this.key, this.value);
      int flag = Capacity.COUNT;
      return new SingleCapacity(entry);
   }

   public Capacity createKeySet() {
      int flag = Capacity.COUNT;
      return new SingleCapacity(this.key);
   }

   public void validate() {
   }

   public Object get(Object candidate) {
      return this.key.equals(candidate) ? this.value : null;
   }

   public int size() {
      return 1;
   }

   /**
    * For a -> 1, the first call builds 1 -> a with this as its inverse, so asking 1 -> a for its
    * view returns the original. Later calls reuse inverseCache.
    */
   public AbstractMultimapView asSortedView() {
      AbstractMultimapView existing = this.inverse;
      if (existing != null) {
         return existing;
      } else {
         SingletonMap2 cached = this.inverseCache;
         return cached == null ? (this.inverseCache = new SingletonMap2(this.value, this.key, this)) : cached;
      }
   }

   public void forEach(BiConsumer action) {
      int flag = Constants2.flag;
      Objects.requireNonNull(action);
      action.accept(this.key, this.value);
   }
}
