package app.core;

import java.util.Iterator;

/** Iterator that forwards reads to a wrapped iterator and hides its remove. */
public final class WrappingIterator implements Iterator {
   public final Iterator inner;

   public WrappingIterator(Iterator inner) {
      this.inner = inner;
   }

   @Override
   public final boolean hasNext() {
      return this.inner.hasNext();
   }

   @Override
   public final Object next() {
      return this.inner.next();
   }
}
