/*
 * A resolver entry built with null parts that never resolves anything: resolve always returns
 * null.
 */
package app.core;

import java.util.function.Consumer;
import analysis.types.ClassDef;

public final class FallbackEntry extends ResolverEntry {
   protected FallbackEntry() {
      super(null, null, false);
   }

   @Override
   public final ClassDef resolve(EdgeVisitor visitor, Consumer consumer) {
      return null;
   }
}
