/*
 * Adapts a collection of primitive longs to the boxed Collection interface: add, contains and
 * remove unbox Long arguments and forward to addLong, containsLong and removeLong. Iteration,
 * removal by linear scan and the string form are all built on the subclass's primitiveIterator.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class LongSetBase extends AbstractCollection implements Collection, Iterable {
   @Override
   public final boolean add(Object value) {
      // A null argument fails on unboxing and a non-Long fails the cast, unlike contains and
      // remove, which answer false for null.
      return this.addLong(((Long)value).longValue());
   }

   @Override
   public final boolean contains(Object value) {
      boolean found;
      if (value == null) {
         found = false;
      } else {
         found = this.containsLong(((Long)value).longValue());
      }

      return found;
   }

   /**
    * By default the collection rejects additions; a subclass must override this to support them.
    */
   public boolean addLong(long value) {
      throw new UnsupportedOperationException();
   }

   public abstract LongIterator primitiveIterator();

   public abstract boolean containsLong(long value);

   /**
    * Scans from the start and removes only the first element equal to value through the iterator;
    * it returns false once the iterator runs out without a match.
    */
   public boolean removeLong(long value) {
      LongIterator iterator = this.primitiveIterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(value != iterator.nextLong());

      iterator.remove();
      return true;
   }

   @Override
   public Iterator iterator() {
      return this.primitiveIterator();
   }

   @Override
   public final boolean remove(Object value) {
      boolean removed;
      if (value == null) {
         removed = false;
      } else {
         removed = this.removeLong(((Long)value).longValue());
      }

      return removed;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("{");
      LongIterator iterator = this.primitiveIterator();
      int remaining = this.size();

      // Counts down from size() instead of testing hasNext, so size must match what the iterator
      // yields; elements 3 and 7 print as {3, 7}.
      for(boolean first = true; remaining != 0; --remaining) {
         boolean nextFirst;
         if (first) {
            nextFirst = false;
         } else {
            builder.append(", ");
            nextFirst = first;
         }

         builder.append(String.valueOf(iterator.nextLong()));
         first = nextFirst;
      }

      builder.append("}");
      return builder.toString();
   }
}
