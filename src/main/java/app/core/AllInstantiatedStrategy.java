package app.core;

import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import model.ClassInfo;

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
    ClassInfo classInfo = (ClassInfo) owner.appInfo;
    return classInfo.resolveParameter(parameter);
  }
}
