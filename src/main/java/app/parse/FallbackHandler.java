package app.parse;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.StreamContext;
import app.core.CallOptions;
import app.core.CallSite;
import app.core.Codec;

/**
 * Handler that resolves types by:
 * <ul>
 *   <li>First, asking the context's own codec for a bound.
 *   <li>Then, delegating to a wrapped fallback {@link PassthroughHandler} which echoes
 *       the model's own descriptor.
 * </ul>
 */
public final class FallbackHandler extends ArrayWrapHandler {
    public final StreamContext context;
    public final Codec fallback;

    public FallbackHandler(StreamContext context, PassthroughHandler fallback) {
        // Array descriptors are created in the type store of the context's environment.
        super(context.environment.typeStore);
        this.context  = context;
        this.fallback = fallback;
        // The context is initialized here, before any callback queries its codec.
        context.initialize();
    }

    @Override
    public Node2 getSuperclassOrNull(ClassType c) {
        // Null when the codec disallows c or its bound has no descriptor; there is no fallback
        // here.
        var nb = context.codec.isAllowed(context, c) ? context.codec.findBound(context, c).descriptor : null;
        return nb;
    }

    @Override
    public Node2 lookupMethod(MethodRef m) {
        var nb = context.codec.isAllowed(context, m.holder) ? context.codec.findBound(context, m.holder).descriptor : null;
        // A non-null bound only chooses the path; the member's own name is returned, otherwise the
        // fallback answers.
        return (nb != null) ? m.name : fallback.lookupMethod(m);
    }

    @Override
    public Node2 resolveType(ClassType c) {
        var nb = context.codec.isAllowed(context, c) ? context.codec.findBound(context, c).descriptor : null;
        // Here the bound descriptor itself replaces the type; without one, the fallback's
        // descriptor is used.
        return nb != null ? nb : fallback.getDescriptor(c);
    }

    @Override
    public Node2 lookupField(FieldRef f) {
        var nb = context.codec.isAllowed(context, f.holder) ? context.codec.findBound(context, f.holder).descriptor : null;
        return (nb != null) ? f.name : fallback.lookupField(f);
    }

    @Override
    public Node2 resolveCall(CallSite c, CallOptions o) {
        var nb = context.codec.isAllowed(context, c.owner) ? context.codec.findBound(context, c.owner).descriptor : null;
        return (nb != null) ? c.name : fallback.resolveCall(c, o);
    }
}
