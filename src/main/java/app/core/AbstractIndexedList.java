/*
 * Gives subclasses a list whose whole read and write surface rests on a few primitives: the
 * abstract listIterator(int), add(int, Object), size() and moveElement. Every iterator entry point
 * starts a cursor at index 0, bulk adds turn into single positional inserts, and subList returns
 * an IndexedSubList view over this list. Index checks separate insertion positions, which may
 * equal size(), from element positions, which may not.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List base whose equality, hashing and searches compare elements by identity.
 */
public abstract class AbstractIndexedList extends AbstractElementCollection implements MovableList
{

   /**
    * Inserts each element at the next position from i on, so the collection keeps its order:
    * adding [x, y] at 1 to [a, b] gives [a, x, y, b]. The result is true only when the collection
    * had at least one element.
    */
   public boolean addAll(int i, final Collection collection) {
      this.checkPositionIndex(i);
      final Iterator<Object> iterator = collection.iterator();
      // Read before the loop, because the loop uses up the iterator and this is the only record of
      // whether anything was inserted.
      final boolean hasNext = iterator.hasNext();
      while (iterator.hasNext()) {
         this.add(i, iterator.next());
         ++i;
      }
      return hasNext;
   }
   
   @Override
   public ListCursor elementIterator() {
      return this.listIterator(0);
   }
    
   

   public ListIterator listIterator() {
      return this.listIterator(0);
   }

   /**
    * Appends by inserting at size(), which checkPositionIndex accepts.
    */
   public final boolean addAll(final Collection collection) {
      return this.addAll(this.size(), collection);
   }

   public Iterator iterator() {
      return this.listIterator(0);
   }


   /**
    * Both bounds may run from 0 to size(), so equal bounds give an empty view, and a start past
    * the end is rejected.
    */
   public IndexedSubList subList(final int i, final int j) {
      this.checkPositionIndex(i);
      this.checkPositionIndex(j);
      if (i > j) {
         throw new IndexOutOfBoundsException("Start index (" + i + ") is greater than end index (" + j + ")");
      }
      return new IndexedSubList(this, i, j);
   }

   /**
    * Checks an insertion position, which runs from 0 to size() inclusive: a list of size 3 accepts
    * 3.
    */
   public final void checkPositionIndex(final int i) {
      if (i < 0) {
         throw new IndexOutOfBoundsException(Codec.joinWithInt("Index (", i, ") is negative"));
      }
      if (i > this.size()) {
         throw new IndexOutOfBoundsException(Codec.buildString("Index (", i, ") is greater than list size (").append(this.size()).append(")").toString());
      }
   }

   /**
    * Checks the index of an existing element, which runs from 0 to size() - 1: a list of size 3
    * rejects 3.
    */
   public final void checkElementIndex(final int i) {
      if (i < 0) {
         throw new IndexOutOfBoundsException(Codec.joinWithInt("Index (", i, ") is negative"));
      }
      if (i >= this.size()) {
         throw new IndexOutOfBoundsException(Codec.buildString("Index (", i, ") is greater than or equal to list size (").append(this.size()).append(")").toString());
      }
   }

   public void clear() {
      this.moveElement(0, this.size());
   }

   public final boolean contains(final Object o) {
      return this.indexOf(o) >= 0;
   }

   public  abstract   ListCursor listIterator(final int i);
   
   /**
    * Any List of the same size can be equal, whatever its class, but only if it holds the very
    * same objects in the same order. The loop counts down from the size instead of calling
    * hasNext.
    */
   @Override  public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof List)) {
         return false;
      }
      final List list = (List)o;
      int n = this.size();
      if (n != list.size()) {
         return false;
      }

      ListCursor ela = this.listIterator(0);
      ListIterator iter = list.listIterator();
      
      while (true) {
         final int n2 = n - 1;
         if (n == 0) {
            break;
         }
         if (ela.next() != iter.next()) {
            return false;
         }
         n = n2;
      }
      return true;
   }

   /**
    * Uses identity hashes so that lists equal under the identity test above also hash alike. An
    * empty list gives 1, and a single element e gives 31 + identityHashCode(e).
    */
   @Override public final int hashCode() {
      ListCursor iter = this.listIterator(0);
      int n = this.size();
      int n2 = 1;
      while (true) {
         final int n3 = n - 1;
         if (n == 0) {
            break;
         }
         n2 = 31 * n2 + System.identityHashCode(iter.next());
         n = n3;
      }
      return n2;
   }


   /**
    * Calling previousIndex right after next yields the index of the element just returned. The
    * result is the first match, or -1 when there is none.
    */
   @Override public int indexOf(final Object o) {
      final ListCursor listIterator = this.listIterator(0);
      while (listIterator.hasNext()) {
         if (o == listIterator.next()) {
            return listIterator.previousIndex();
         }
      }
      return -1;
   }
   
   /**
    * Starts the cursor past the last element and walks backward, so here nextIndex yields the
    * index of the element previous just returned.
    */
   @Override public int lastIndexOf(final Object o) {
      final ListCursor listIterator = this.listIterator(this.size());
      while (listIterator.hasPrevious()) {
         if (o == listIterator.previous()) {
            return listIterator.nextIndex();
         }
      }
      return -1;
   }

   @Override  public final String toString() {
      final StringBuilder sb = new StringBuilder("[");
      Iterator p = this.listIterator(0);
      int n = this.size();
      boolean b = true;
      while (true) {
         final int n2 = n - 1;
         if (n == 0) {
            break;
         }
         if (b) {
            b = false;
         }
         else {
            sb.append(", ");
         }
         final Object value = p.next();
         // Prints a list that contains itself as "(this list)" instead of recursing into its own
         // toString.
         sb.append((Object)((this == value) ? "(this list)" : value));
         n = n2;
      }
      sb.append("]");
      return sb.toString();
   }
}
