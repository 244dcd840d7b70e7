/*
 * Resolver strategy that delegates every type parameter to the AppInfo held in the owning
 * ResolveContext. It keeps no state beyond that context.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import analysis.app.AppInfo;

public final class AllInstantiatedStrategy extends ResolverStrategy {

  public final ResolveContext owner;

  public AllInstantiatedStrategy(ResolveContext context) {
    this.owner = context;
  }

  @Override
  public final String name() {
    return "AllInstantiatedOrUninstantiated";
  }

  @Override
  public final Object resolveParameter(TypeParameter parameter) {
    // The cast requires owner.appInfo to be an AppInfo; any other runtime type throws
    // ClassCastException.
    AppInfo classInfo = (AppInfo) owner.appInfo;
    return classInfo.resolveParameter(parameter);
  }
}
