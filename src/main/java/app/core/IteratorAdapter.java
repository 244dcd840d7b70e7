/*
 * Exposes a SourceIterator as an AbstractIterator by passing hasNext and next straight through to
 * it.
 */
package app.core;

public final class IteratorAdapter extends AbstractIterator {
   public final SourceIterator source;

   public IteratorAdapter(SourceIterator source) {
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public final Object next() {
      return this.source.next();
   }
}
