/*
 * hasNext drains current, then pulls the next inner iterator from parent, and when parent runs dry
 * it resumes the outer iterators saved on pendingStack. An inner iterator that is itself a
 * NestedIterator is unpacked rather than wrapped, so deep nesting adds no delegation per element.
 * next() records which inner iterator produced each element so that remove() can delegate to it.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates over the elements of a sequence of iterators, flattening nested instances of itself.
public final class NestedIterator implements Iterator {
   public Iterator current;
   public Iterator last;
   public Iterator parent;
   public ArrayDeque pendingStack;

   /**
    * current starts empty, so the first hasNext pulls straight from parent.
    */
   public NestedIterator(Iterator iterator) {
      this.current = IteratorSupport.EMPTY_ITERATOR;
      this.parent = (Iterator)iterator;
   }

   @Override
   public final boolean hasNext() {
      int marker = Constants.marker;

      while(true) {
         Iterator top = this.current;
         // Throws NullPointerException if an inner iterator is null.
         top.getClass();
         if(top.hasNext()) {
            return true;
         }

         Object found = null;

         while(true) {
            Iterator candidate = this.parent;
            // A parent that is null or exhausted is replaced by the next saved outer iterator,
            // taken from the front of the deque; the search ends when none is left.
            if(candidate == null || !candidate.hasNext()) {
               if(this.pendingStack == null) {
                  break;
               }

               ArrayDeque stack = this.pendingStack;
               if(stack.isEmpty()) {
                  break;
               }

               this.parent = (Iterator)this.pendingStack.removeFirst();
               continue;
            }

            found = this.parent;
            break;
         }

         // Once everything is exhausted, parent becomes null, so later calls skip straight to the
         // empty stack.
         this.parent = (Iterator)found;
         if(found == null) {
            return false;
         }

         this.current = (Iterator)((Iterator)found).next();
         // Unpacking saves the current parent, moves the nested instance's saved iterators ahead
         // of it in their own order, and lets the nested parent take over. For example, a nested
         // stack of [A, B] and a parent P give [A, B, P]. The nested instance's stack is left
         // empty.
         if(this.current instanceof NestedIterator) {
            NestedIterator nested = (NestedIterator)this.current;
            this.current = nested.current;
            if(this.pendingStack == null) {
               this.pendingStack = new ArrayDeque();
            }

            this.pendingStack.addFirst(this.parent);
            if(nested.pendingStack != null) {
               Object moved;
               for(; !nested.pendingStack.isEmpty(); this.pendingStack.addFirst((Iterator)moved)) {
                  moved = nested.pendingStack.removeLast();
               }
            }

            this.parent = nested.parent;
         }
      }
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.last = (Iterator)this.current;
         return this.current.next();
      }
   }

   @Override
   public final void remove() {
      // remove needs a preceding next(), and clearing last forbids a second remove for the same
      // element.
      Constants.checkState("no calls to next() since the last call to remove()", this.last != null);
      this.last.remove();
      this.last = null;
   }
}
