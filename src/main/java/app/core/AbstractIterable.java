package app.core;

import java.util.Iterator;

public abstract class AbstractIterable extends BaseIntCollection implements PrimitiveIterable {
   /**
    * Boxed iteration walks the same elements as primitiveIterator.
    */
   public Iterator iterator() {
      return this.primitiveIterator();
   }
}
