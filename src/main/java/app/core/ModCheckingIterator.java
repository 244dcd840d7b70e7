/*
 * Iterator over the collection that a TrackedCollection held when the iterator was created.
 * hasNext and next first check the owner's state, then compare that collection by identity with
 * the owner's current one, and throw ConcurrentModificationException if the owner has switched.
 * remove delegates and then updates the shared size bookkeeping.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ModCheckingIterator implements Iterator {
   
   public final TrackedCollection owner;
   
   /**
    * Snapshot of owner.collection taken at construction. Comparing it by identity with the live
    * field detects a replacement.
    */
   public final Collection collection;
   
   public final Iterator iterator;
   
   @Override
   public final boolean hasNext() {
      this.owner.checkState();
      if (this.owner.collection != this.collection) {
         throw new ConcurrentModificationException();
      } else {
         return this.iterator.hasNext();
      }
   }
   
   @Override
   public final void remove() {
      this.iterator.remove();
      // Keeps the multimap's total size and the owner's key in step with the element just removed.
      --this.owner.multimap.totalSize;
      this.owner.syncSize();
   }
   
   @Override
   public final Object next() {
      this.owner.checkState();
      if (this.owner.collection != this.collection) {
         throw new ConcurrentModificationException();
      } else {
         return this.iterator.next();
      }
   }
   
   /**
    * Snapshots owner.collection but uses the caller's iterator as given. The two are not checked
    * against each other.
    */
   public ModCheckingIterator(TrackedCollection owner, ListIterator iterator) {
      super();
      this.owner = owner;
      this.collection = owner.collection;
      this.iterator = iterator;
   }
   
   public ModCheckingIterator(TrackedCollection owner) {
      super();
      this.owner = owner;
      this.collection = owner.collection;
      // A List gets a listIterator, and any other collection gets a plain iterator.
      this.iterator = this.collection instanceof List ? ((List)this.collection).listIterator() : this.collection.iterator();
   }
}
