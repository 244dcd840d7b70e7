/*
 * Each iterator() call opens the source again and wraps the result in a ForwardingIterator of kind
 * 2, so every iteration starts fresh.
 */
package app.core;

import java.util.Iterator;

public final class IterableAdapter implements Iterable {

   public final IteratorSource source;

   public IterableAdapter(DefaultIteratorSource source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return new ForwardingIterator(2, (Iterator) source.open());
   }
}
