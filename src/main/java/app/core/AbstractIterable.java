package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractIterable extends AbstractSet implements TypedEntrySet {
   /**
    * Boxed iteration walks the same elements as typedIterator.
    */
   public Iterator iterator() {
      return this.typedIterator();
   }
}
