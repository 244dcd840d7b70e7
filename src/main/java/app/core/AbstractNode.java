/*
 * Abstract Value subtype whose constructor takes an int that it ignores.
 */
package app.core;

public abstract class AbstractNode extends Value {
   
   public AbstractNode(int i) {
   }
}
