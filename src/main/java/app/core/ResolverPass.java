/*
 * Runs one resolution pass over a collection and then rewrites method references. process maps the
 * collection with a CollectionMapper tied to this pass and hands the result, a TaskDispatcher and
 * the executor to Parallel.runAll. It then sends the TypeResolver's resolved and pending
 * collections to the sink. Next it gathers mapping data from the program's entries into an
 * Accumulator. If that data is non-empty, it builds a MethodRewriter and points the method
 * reference of each class with no outer class at the rewritten method. The TypeResolver is created
 * once and kept for every call.
 */
package app.core;

import analysis.types.CollectionMapper;
import analysis.types.EntryCollector;
import analysis.types.MethodRef;
import analysis.types.MethodSymbol;
import analysis.types.ProgramClass;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import app.collect.Accumulator;
import app.dispatch.TaskDispatcher;
import app.resolve.ResolveTask;
import app.sinks.SinkTask;
import app.support.MathUtil;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

public final class ResolverPass implements ResolverStep {
    public final ResolveContext context;
    public final ProgramContext programContext;
    public final TypeResolver typeResolver;

    /**
     * isBuiltin is used only to build the TypeResolver.
     */
    public ResolverPass(ResolveContext context, Predicate<Object> isBuiltin, ProgramContext programContext) {
        super();
        this.context = context;
        this.programContext = programContext;
        this.typeResolver = new TypeResolver(context, isBuiltin);
    }

    public final void process(Collection collection, Sink sink, ExecutorService service) {
        // The resolver's resolved and pending collections are read only after Parallel.runAll
        // returns.
        Parallel.runAll(MathUtil.mapAll(collection, new CollectionMapper(5, this)), new TaskDispatcher(this, 15, sink), service);
        TypeResolver resolver = this.typeResolver;
        // Resolved entries go to the sink through SinkTask. Pending entries go through
        // ResolveTask, which also receives the resolver.
        resolver.resolved.forEach(new SinkTask(3, sink));
        resolver.pending.forEach(new ResolveTask(resolver, 5, sink));

        ProgramContext program = this.programContext;
        int flags = MethodRewriter.FLAGS;
        Accumulator accumulator = new Accumulator(6);
        // The accumulator is handed to an EntryCollector for each program entry. Its first,
        // second, identities and extras slots are read afterwards.
        program.entries.forEach(new EntryCollector(program, 17, accumulator));
        ResolveContext programView = program.context;

        MethodRewriter rewriter;
        // identities alone does not count. If both tables and extras are empty, no rewriter is
        // built even when identities holds entries, and class method references stay unchanged.
        if (((MappingTable) accumulator.first).entries.isEmpty()
                && ((MappingTable) accumulator.second).entries.isEmpty()
                && ((BindingMap) accumulator.extras).isEmpty()) {
            rewriter = null;
        } else {
            rewriter = new MethodRewriter(programView, (MappingTable) accumulator.first, (MappingTable) accumulator.second,
                    (IdentityHashMap) accumulator.identities, (BindingMap) accumulator.extras);
        }

        if (rewriter != null) {
            // point each class's method reference at the rewritten method
            for (ProgramClass programClass : program.context.program.classes()) {
                Symbol symbol = programClass;
                MethodRef methodRef = symbol.methodRef;
                if (methodRef != null && methodRef.method != null) {
                    ClassInfo info = symbol.info();
                    // Only classes whose info exists and has no outer class are rewritten.
                    if (info != null && info.outer == null) {
                        MethodRef current = symbol.methodRef;
                        MethodSymbol original = current.method;
                        MethodSymbol rewritten;
                        if (original == null) {
                            rewritten = null;
                        } else {
                            // A method already in rewriter.mappings is reused. Otherwise rewrite
                            // is called with a null first argument.
                            rewritten = (MethodSymbol) rewriter.mappings.lookup(original);
                            if (rewritten == null) {
                                rewritten = rewriter.rewrite(null, original);
                            }
                        }

                        // The comparison is by reference. When the method is unchanged, the
                        // existing MethodRef is assigned back as it was.
                        if (rewritten != original) {
                            current = new MethodRef(rewritten);
                        }

                        symbol.methodRef = current;
                    }
                }
            }
        }
    }
}
