/*
 * Base for a collection that never holds anything, so queries return constants and both iterators
 * are the shared EmptyIterator.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public abstract class EmptyCollection extends ImmutableGroup {
   public final ReadOnlyIterator readOnlyIterator() {
      return EmptyIterator.INSTANCE;
   }

   @Override
   public final Object[] toArray() {
      return CollectionUtil.EMPTY_OBJECTS;
   }

   @Override
   public final Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }

   /**
    * Bulk changes throw UnsupportedOperationException even for an empty argument, while clear()
    * below is a no-op because there is nothing to remove.
    */
   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
   }

   @Override
   public final boolean contains(Object element) {
      return false;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return 0;
   }
}
