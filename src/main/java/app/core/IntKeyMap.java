/*
 * Adapts a map keyed by primitive ints to java.util.Map by unboxing Integer keys and delegating to
 * int-key primitives that subclasses supply: hasIndex, get(int), putValue and remove(int). The
 * boxed get, put and remove check hasIndex themselves and return null for an absent key, whatever
 * the primitive call returns in that case. Entry views come from createEntries through entries().
 * equals, hashCode and toString all walk that entry set for exactly size() elements instead of
 * asking the iterator whether more remain.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class IntKeyMap implements IntKeyed, Serializable, Map {
   public Object defaultValue;

   @Override
   public final Object remove(Object o) {
      // A null key never matches. A key that is not an Integer fails at the cast with
      // ClassCastException.
      if (o != null) {
         int key = (Integer)o;
         // Presence has to be read before removing, because afterwards hasIndex would report false
         // even for a key that was there.
         boolean present = this.hasIndex(key);
         Object removed = this.remove(key);
         if (present) {
            return removed;
         }
      }

      return null;
   }

   @Override
   public abstract void clear();

   @Override
   public final boolean containsKey(Object o) {
      boolean present;
      if (o == null) {
         present = false;
      } else {
         present = this.hasIndex((Integer)o);
      }

      return present;
   }

   public abstract TypedEntrySet createEntries();

   @Override
   public abstract IntSetBase keySet();

   public TypedEntrySet entries() {
      return this.createEntries();
   }

   @Override
   public Set entrySet() {
      return this.entries();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Map)) {
         return false;
      } else {
         Map<?, ?> other = (Map)o;
         // Sizes are compared first. With equal sizes, checking that this entry set contains all
         // of the other map's entries is enough.
         int size = other.size();
         if (size != this.size()) {
            return false;
         } else {
            Set entries = this.entries();
            return entries.containsAll(other.entrySet());
         }
      }
   }

   @Override
   public final Object get(Object o) {
      if (o != null) {
         int key = (Integer)o;
         if (this.hasIndex(key)) {
            return this.get(key);
         }
      }

      return null;
   }

   @Override
   public abstract boolean hasIndex(int key);

   @Override
   public int hashCode() {
      // Sums the entry hash codes, as the Map contract requires, so maps with the same entries
      // hash alike whatever their order.
      int remaining = this.size();
      Iterator iterator = this.entries().typedIterator();

      int hash;
      for(hash = 0; remaining-- != 0; hash += iterator.next().hashCode()) {
         ;
      }

      return hash;
   }

   @Override
   public abstract Object putValue(int key, Object value);

   @Override
   public final Object put(Object key, Object value) {
      // Presence is captured before putValue, so inserting a new key reports null as the previous
      // value.
      boolean present = this.hasIndex(((Integer)key).intValue());
      Object previous = this.putValue(((Integer)key).intValue(), value);
      if (!present) {
         previous = null;
      }

      return previous;
   }

   @Override
   public void putAll(Map map) {
      int remaining = map.size();
      Iterator iterator = map.entrySet().iterator();
      // A source that is also an IntKeyMap yields IntEntry objects, so intKey() gives the key
      // without unboxing. Any other map goes through Map.Entry and an Integer cast.
      if (map instanceof IntKeyMap) {
         while(remaining-- != 0) {
            IntEntry entry = (IntEntry)iterator.next();
            this.putValue(entry.intKey(), entry.getValue());
         }
      } else {
         while(remaining-- != 0) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Integer key = (Integer)entry.getKey();
            Object value = entry.getValue();
            this.hasIndex(key);
            this.putValue(key, value);
         }
      }
   }

   public abstract Object remove(int key);

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("{");
      Iterator iterator = this.entries().typedIterator();
      int remaining = this.size();

      IntEntry entry;
      // Produces text such as {1=>a, 2=>b}. An entry whose value is this map prints as (this map),
      // which keeps toString from recursing without end.
      for(boolean first = true; remaining-- != 0; builder.append("=>").append((Object)(this == entry.getValue() ? "(this map)" : entry.getValue()))) {
         if (first) {
            first = false;
         } else {
            builder.append(", ");
         }

         entry = (IntEntry)iterator.next();
         builder.append(entry.intKey());
      }

      return builder.append("}").toString();
   }

   @Override
   public abstract ValueCollection values();
}
