/*
 * Base node built with code 3 that holds one element node and returns it from unwrap.
 */
package app.core;

public final class WrapperNode2 extends BaseNode {
   public final ElementNode node;

   public WrapperNode2(ElementNode node) {
      super(3);
      this.node = node;
   }

   @Override
   public final BaseNode unwrap() {
      return this.node;
   }
}
