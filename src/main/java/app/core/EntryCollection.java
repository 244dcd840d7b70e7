/*
 * Presents a MultiValueMap as a collection of key and value entries. Every query, removal, size
 * check and iteration is forwarded to the backing map, so the collection holds no state of its own
 * and changes made through it appear in the map at once.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;

public final class EntryCollection extends AbstractCollection implements ReadOnlyCollection {
   public final MultiValueMap backing;

   public EntryCollection(MultiValueMap backing) {
      super();
      this.backing = backing;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(Object element) {
      boolean found = false;
      // Anything that is not a Map.Entry is reported as absent rather than raising an exception;
      // an entry matches only when containsEntry finds that key together with that value.
      if (element instanceof Map.Entry) {
         MultiValueMap map = this.backing;
         Map.Entry entry = (Map.Entry)element;
         Object key = entry.getKey();
         Object value = entry.getValue();
         found = map.containsEntry(key, value);
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      return this.backing.entryIterator();
   }

   @Override
   public final boolean remove(Object element) {
      boolean removed = false;
      // Non-entries return false without touching the map; for an entry, both the key and the
      // value are passed to the map's two-argument remove.
      if (element instanceof Map.Entry) {
         MultiValueMap map = this.backing;
         Map.Entry entry = (Map.Entry)element;
         Object key = entry.getKey();
         Object value = entry.getValue();
         removed = map.remove(key, value);
      }

      return removed;
   }

   @Override
   public final int size() {
      return this.backing.size();
   }

   @Override
   public final Spliterator spliterator() {
      return this.backing.entrySpliterator();
   }
}
