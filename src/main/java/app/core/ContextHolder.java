/*
 * Immutable pair that bundles a resolve context with a platform table, so both can be passed
 * around as one value.
 */
package app.core;

import java.util.ArrayList;

public final class ContextHolder {
   public final analysis.types.ResolveContext context;
   public final PlatformTable config;

   public ContextHolder(analysis.types.ResolveContext context, PlatformTable config) {
      new ArrayList<>();
      this.context = context;
      this.config = config;
   }
}
