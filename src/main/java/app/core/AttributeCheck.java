/*
 * A constraint whose behaviour is chosen by kind. Kind 0 is described as SameFeatureSplit and
 * evaluates a feature-split comparison for a type parameter's key; any other kind is described as
 * SameNestHost and evaluates to the parameter's nest host. The constructor keeps either the
 * context or its type store, depending on which one the later evaluation reads.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.Resolver2;
import analysis.types.ResolverBase;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import features.FeatureMap;

public final class AttributeCheck extends Constraint {
    public final int kind;
    public final Object target;

    public AttributeCheck(ResolveContext resolveContext, int i) {
        super();
        this.kind = i;
        // Only kind 1 stores the type store, whose object type is the fallback result when a
        // parameter has no nest host.
        if (i != 1) {
            this.target = resolveContext;
        } else {
            this.target = resolveContext.resolver.typeStore;
        }
    }

    @Override
    public final String describe() {
        switch (this.kind) {
            case 0:
                return "SameFeatureSplit";
            default:
                return "SameNestHost";
        }
    }

    @Override
    public final Object evaluate(TypeParameter typeParameter) {
        switch (this.kind) {
            case 0:
                ResolverBase resolver = ((ResolveContext) this.target).resolver;
                SplitResolver splitResolver = ((Resolver2) resolver).cache;
                FeatureMap featureMap = resolver.featureMap;
                // getClass() throws NullPointerException here if the resolver has no cache, before
                // compare runs.
                splitResolver.getClass();
                return splitResolver.compare(featureMap, typeParameter.key);
            default:
                return typeParameter.hasNestHost() ? typeParameter.getNestHost() : ((TypeStore) this.target).objectType;
        }
    }
}
