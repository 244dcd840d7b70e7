/*
 * Adapts a Supplier to a Function that ignores its input and returns the supplier's value, with
 * kind selecting a typed variant.
 */
package app.core;

import java.util.function.Function;
import java.util.function.Supplier;

public final class SupplierFunction implements Function {
   public final int kind;
   public final Supplier supplier;

   public SupplierFunction(int kind, Supplier supplier) {
      this.kind = kind;
      this.supplier = supplier;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      Supplier supplier = this.supplier;
      switch (kind){
         // Kind 0 expects an Integer input, cast but unused, and casts the result to IndexedValue.
         case 0:
            Integer index = (Integer)input;
            return (IndexedValue)supplier.get();
         default:
            return supplier.get();
      }
   }
}
