/*
 * Passes cascade() upward: each node hands the call to its parent, so it travels along the parent
 * chain until a node has no parent.
 */
package app.core;

public abstract class ChainedNode {
   public final ChainedNode parent = null;

   public void cascade() {
      ChainedNode parent = this.parent;
      if(parent != null) {
         parent.cascade();
      }

   }
}
