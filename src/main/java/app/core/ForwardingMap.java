/*
 * Forwards most calls straight to the backing LinkedNodeMap, with some differences. getOrDefault
 * treats a stored null the same as a missing key. values and lookupView go through the map's
 * MapWrapper view instead of the map itself. put always calls putEntry with true as its third
 * argument.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Map that forwards every operation to a LinkedNodeMap built with argument 16. It also answers
 * BiLookup queries.
 */
public final class ForwardingMap implements BiLookup, Map {

   public final LinkedNodeMap map;

   public ForwardingMap() {
      LinkedNodeMap backing = new LinkedNodeMap(16);
      this.map = backing;
   }

   @Override
   public final Object lookup(Object o) {
      return map.get(o);
   }

   @Override
   public final Object lookupView(Object obj) {
      // This reads through the map's view cast to MapWrapper, while lookup reads the map directly,
      // so the two can answer differently.
      return ((MapWrapper) map.view()).get(obj);
   }

   @Override
   public final Set entrySet() {
      LinkedNodeMap that = this.map;
      // The getClass call fails with a NullPointerException if the backing map is null.
      that.getClass();
      return that.entrySet();
   }

   @Override
   public final Map asMap() {
      // The backing map itself is returned, not a copy, so changes made through it show up here.
      return map;
   }

   @Override
   public final void forEachEntry(BiConsumer visitor) {
      // Each entry reaches the visitor through a ConsumerAdapter of kind 1, while forEach passes
      // the consumer to the map unwrapped.
      map.forEach(new ConsumerAdapter(visitor, 1));
   }

   @Override
   public final void forEach(BiConsumer consumer) {
      map.forEach(consumer);
   }

   @Override
   public final Object remove(Object o) {
      return map.remove(o);
   }

   @Override
   public final boolean containsValue(Object object) {
      return map.containsValue(object);
   }

   @Override
   public final void putAll(Map map) {
      this.map.putAll(map);
   }

   @Override
   public final Object getOrDefault(Object object, Object object2) {
      Object replacement = map.get(object);
      // A key mapped to null returns the default value, just like an absent key.
      return replacement != null ? replacement : object2;
   }

   @Override
   public final boolean containsKey(Object object) {
      return map.containsKey(object);
   }

   @Override
   public final void clear() {
      map.clear();
   }

   @Override
   public final Collection values() {
      // A new MapView2 of kind 0 is built over the map's view on each call.
      return new MapView2((MapWrapper) map.view(), 0);
   }

   @Override
   public final int size() {
      // The size is read from the backing map's size field, not from a method.
      return map.size;
   }

   @Override
   public final Set keySet() {
      return map.keySet();
   }

   @Override
   public final Object put(Object object, Object object2) {
      return map.putEntry(object, object2, true);
   }

   @Override
   public final Object get(Object object) {
      return map.get(object);
   }

   @Override
   public final boolean isEmpty() {
      return map.isEmpty();
   }
}
