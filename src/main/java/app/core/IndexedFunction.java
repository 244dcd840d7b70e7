/*
 * Function that forwards to one of two SignatureMapper methods chosen by index: 0 maps a
 * ClassType, and any other index maps a MethodType.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodType;
import java.util.function.Function;

public final class IndexedFunction implements Function {
   public final int index;
   public final SignatureMapper delegate;

   public IndexedFunction(SignatureMapper delegate, int index) {
      this.index = index;
      this.delegate = delegate;
   }

   @Override
   public Object apply(Object input) {
      switch(this.index) {
      case 0:
         return this.delegate.mapClass((ClassType)input);
      // The input must match the type the index selects, or the cast throws ClassCastException.
      default:
         return this.delegate.mapMethod((MethodType)input);
      }
   }
}
