/*
 * Abstract scope whose subclasses build an Adapter for an Environment and return a Handler by
 * index. release forwards up the parent chain whenever a parent is set.
 */
package app.core;

public abstract class ScopeNode {
   public final ScopeNode parent = null;

   public abstract Adapter createAdapter(Environment environment);

   public abstract Handler handlerAt(int index);

   public void release() {
      if (this.parent != null) {
         this.parent.release();
      }

   }
}
