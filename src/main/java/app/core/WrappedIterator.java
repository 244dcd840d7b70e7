/*
 * Forwards hasNext and nextBoolean to a wrapped boolean array iterator, so callers see it only as
 * a plain BooleanIterator.
 */
package app.core;

public final class WrappedIterator extends BooleanIterator {
   public final BooleanIterator delegate;

   public WrappedIterator(BooleanArrayIterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final boolean nextBoolean() {
      return this.delegate.nextBoolean();
   }

}
