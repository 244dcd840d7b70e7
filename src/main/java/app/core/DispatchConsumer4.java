/*
 * A Consumer of TypeParameter values that builds a ParameterProcessor from its eight captured
 * collaborators and lets each parameter process itself with that processor and a new
 * IndexedCallback.
 */
package app.core;

import analysis.types.IndexedCallback;
import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class DispatchConsumer4 implements Consumer {
    public final ResolveContext context;
    public final TypeResolver resolver;
    public final RefList writer;
    public final Map cache;
    public final Scope scope;
    public final TypeGraph options;
    public final UsageTracker tracker;
    public final IdentityRegistry hooks;

    /**
     * The constructor requires a LinkedHashMap and a ScopeNode but stores them as a Map and a
     * Scope.
     */
    public DispatchConsumer4(ResolveContext context, TypeResolver resolver, RefList writer,
            LinkedHashMap cache, ScopeNode scope, TypeGraph options, UsageTracker tracker,
            IdentityRegistry hooks) {
        this.context = context;
        this.resolver = resolver;
        this.writer = writer;
        this.cache = cache;
        this.scope = scope;
        this.options = options;
        this.tracker = tracker;
        this.hooks = hooks;
    }

    @Override
    public final void accept(Object obj) {
        ResolveContext context = this.context;
        TypeResolver resolver = this.resolver;
        RefList writer = this.writer;
        Map cache = this.cache;
        Scope scope = this.scope;
        TypeGraph options = this.options;
        UsageTracker tracker = this.tracker;
        IdentityRegistry hooks = this.hooks;
        // Any other element type fails here with a ClassCastException.
        TypeParameter param = (TypeParameter) obj;
        IndexedCallback c2Visitor = new IndexedCallback(6);
        // The processor and callback are created again on every call, so no per-element state
        // carries over between parameters, while the shared cache, writer and tracker are passed
        // into every one.
        ParameterProcessor processor = new ParameterProcessor(context, resolver, writer, cache, scope, options, tracker, hooks);
        param.processWith(processor, c2Visitor);
    }
}
