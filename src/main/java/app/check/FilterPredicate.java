/*
 * Packs many unrelated single-argument tests into one Predicate: kind picks a branch, arg is cast
 * to that branch's captured context and obj to the tested element. Most branches are lookups,
 * identity checks or membership tests, but some change shared state. Kind 15 fills a result cache,
 * kind 19 rewrites a method node and runs a pass over it, and kind 25 accumulates a depth inside
 * the PeepholeOptimizer. Those instances therefore depend on the order in which elements are
 * tested. Kinds 8, 12 and 18 have no branch of their own and reach the default.
 */
package app.check;

import analysis.types.ClassType;
import analysis.types.DispatchFunction;
import analysis.types.Dispatcher;
import analysis.types.FlagSet;
import analysis.types.LinkInfo;
import analysis.types.MethodNode;
import analysis.types.NodeContext;
import analysis.types.Reference;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.SymbolName;
import analysis.types.TypeParameter;

import app.actions.Action;
import app.collect.ItemSet;
import app.collect.Limits;
import app.config.ConfigKey;
import app.config.ConfigView;
import app.core.Access;
import app.core.Binding;
import app.core.ClassLookup;
import app.core.Codec;
import app.core.CollectorStep;
import app.core.Context2;
import app.core.ItemNode;
import app.core.Locator;
import app.core.LookupKey;
import app.core.Mapper;
import app.core.Marker;
import app.core.MarkerInstruction;
import app.core.Matcher;
import app.core.Member;
import app.core.Operand;
import app.core.Pass;
import app.core.PassContext;
import app.core.PeepholeOptimizer;
import app.core.PhaseRunner;
import app.core.Placeholder;
import app.core.PlaceholderNode2;
import app.core.ProtoFieldInfo;
import app.core.ReferenceTable;
import app.core.ResetConsumer;
import app.core.ResolveState;
import app.core.ResultCache;
import app.core.Sentinel;
import app.core.SyntheticNode;
import app.core.ValueFilter;
import app.features.SplitFlags;
import app.filter.DispatchingFunction;
import app.filter.MappingFunction;
import app.index.MathUtil;
import app.names.NameTable;
import app.proto.Envelope;
import app.proto.Features;
import app.resources.ResourceSet;
import model.ClassInfo;
import app.validate.Checker;
import app.wire.Messages;

import apksig.FilePath;
import apksig.ModuleContext;
import apksig.ModuleEntry;
import apksig.ModuleItem;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Predicate whose test is selected by {@code kind} and works on {@code arg}. */
public final class FilterPredicate implements Predicate {

    public final int    kind;
    public final Object arg;

    /**
     * Parameter order is (kind, arg), and the meaning of arg depends entirely on kind.
     */
    public FilterPredicate(int kind, Object arg) {
        this.kind = kind;
        this.arg  = arg;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0: {
                Envelope.Entry op = (Envelope.Entry) arg;
                RuleBase rb = (RuleBase) obj;
                Object extracted = rb.getManifestValue(op);
                // getManifestValue runs before the isEnabled check, so it is called even for
                // inactive rules; an inactive rule then accepts every entry whatever was extracted.
                return !rb.isEnabled() || rb.isAllowed(extracted);
            }
            case 1: {
                // The matcher is handed its own target as the second argument, so one captured
                // matcher compares every tested message against that same target.
                VariantMatcher matcher = (VariantMatcher) arg;
                return matcher.matches((Envelope.SingleMessage) obj, matcher.target);
            }
            case 2: {
                // True only when the lookup for the path comes back empty.
                ModuleContext ctx = (ModuleContext) arg;
                return !ctx.find((FilePath) obj).isPresent();
            }
            case 3: {
                ModuleItem item = (ModuleItem) arg;
                Features.FeatureEntry fe = (Features.FeatureEntry) obj;
                // True when the feature entry's key appears in the captured module item's
                // manifest.
                return item.getManifest().contains(fe.getKey());
            }
            case 4: {
                ResourceSet cap = (ResourceSet) arg;
                Messages.NestedMessage nm = (Messages.NestedMessage) obj;
                ItemSet<Envelope.Resource.Kind> kinds = ResourceSet.KINDS;
                // While the split flag is enabled for the config, every message passes. Otherwise
                // only messages whose details count is non-zero pass.
                return SplitFlags.RESOURCES_WITH_NO_ALTERNATIVES_IN_MASTER_SPLIT.isEnabled(cap.config)
                        || nm.getDetails().count != 0;
            }
            case 5: {
                ModuleEntry me = (ModuleEntry) arg;
                ConfigView cv = (ConfigView) obj;
                ConfigKey key = ConfigKey.COUNTRY_SET;
                // The find check guards cv.get. The result is true only when the country-set key
                // exists and the module entry yields at least one match among its values.
                return cv.find(key).isPresent()
                    && me.matching(cv.get(key).values()).findAny().isPresent();
            }
            case 6: {
                Collection fixed = (Collection) arg;
                int count = Limits.COUNT;
                // Negated membership: with an empty collection every element passes, and any
                // element it contains fails.
                return !fixed.contains(obj);
            }
            case 7: {
                Checker m = (Checker) arg;
                // Only the method's synthetic flag decides; the captured checker is never
                // consulted.
                return ((MethodNode) obj).isSynthetic();
            }
            case 9: {
                LookupKey op = (LookupKey) arg;
                // Reference identity, not equals: true only for the captured instance itself.
                // Kinds 16, 23 and 27 follow the same rule.
                return (LookupKey) obj == op;
            }
            case 10: {
                Mapper attrGroup = (Mapper) arg;
                Operand attr = (Operand) obj;
                throw null;
            }
            case 11: {
                ClassLookup fixedRange = (ClassLookup) arg;
                ClassType refs = (ClassType) obj;
                // True when looking the type up in the source and unwrapping it with
                // TypeParameter.unwrap yields null.
                return TypeParameter.unwrap(fixedRange.source.lookup(refs)) == null;
            }
            case 13: {
                Locator info = (Locator) arg;
                Dispatcher d = (Dispatcher) obj;
                // All three functions capture the same locator. The value select returns is cast
                // to Boolean and unboxed, so a null result throws a NullPointerException.
                return (Boolean) d.select(
                        new DispatchingFunction(28, info),
                        new MappingFunction(25, info),
                        new DispatchFunction(3, info));
            }
            case 14: {
                ResolveContext op = (ResolveContext) arg;
                ItemNode item = (ItemNode) obj;
                // True when the node's name is among the resolve context's settings.
                return op.settings.contains(item.getNode().getName());
            }
            case 15: {
                // Results are memoized per ClassType in the state's cache. A ref not yet cached
                // is false only when it resolves to an interface that is not a type parameter;
                // later calls for it return the cached value.
                ResolveState rs = (ResolveState) arg;
                ClassType ref = (ClassType) obj;
                ResultCache cache = rs.cache;
                boolean result = true;
                if (cache.containsKey(ref)) {
                    result = cache.getBoolean(ref);
                } else {
                    Symbol node = rs.context.lookup(ref);
                    if (node != null && node.isInterface()) {
                        boolean isTypeParameter = node instanceof TypeParameter;
                        result = isTypeParameter;
                    }
                    // The answer is cached even when the lookup returned null, so a ref that
                    // becomes resolvable later still gets its first answer, true.
                    cache.putBoolean(ref, result);
                }
                return result;
            }
            case 16: {
                Sentinel op = (Sentinel) arg;
                // Identity comparison against the captured sentinel, as in kind 9.
                return (LookupKey) obj == op;
            }
            case 17: {
                NameTable name2key = (NameTable) arg;
                SymbolName name = (SymbolName) obj;
                // True only for names absent from both the reference index and the fields map. For
                // example, a name present only in fields is rejected.
                return ((ReferenceTable) name2key.refs).index.lookup(name) == null
                        && !((LinkedHashMap) name2key.fields).containsKey(name);
            }
            case 19: {
                PassContext vr = (PassContext) arg;
                NodeContext statement = (NodeContext) obj;
                boolean synthetic = ((MethodNode) statement.member).isSynthetic();
                Member member = statement.member;
                // Only synthetic methods, or methods with empty info, are processed, and each of
                // them makes the test true. Every other statement returns false and is left
                // untouched.
                if (synthetic || ((MethodNode) member).info.isEmpty()) {
                    ResolveContext ctx = vr.context;
                    ctx.options();
                    boolean changed = false;
                    // A rewrite needs all of these: a holder that is a class or interface, a
                    // method that is not abstract, static, native or private, and a reference that
                    // is not in the de_inlining set of ClassInfo.
                    if ((statement.getHolder().isClass() || statement.getHolder().isInterface())
                            && !statement.flags().isAbstract() && !statement.flags().isStatic()
                            && !statement.flags().isNative() && !((MethodNode) member).isPrivate()) {
                        ClassInfo classInfo = (ClassInfo) ctx.state;
                        Reference reference = (Reference) member.reference;
                        changed = !classInfo.de_inlining.contains(reference);
                    }
                    if (changed) {
                        // Adds flags 16, 2048 and 32 and sets bit 1024 directly. It then resets
                        // access to Access.INITIAL and clears the body, while the member keeps its
                        // reference.
                        FlagSet flagSet = statement.flags();
                        flagSet.add(16);
                        flagSet.add(2048);
                        flagSet.add(32);
                        flagSet.bits |= 1024;
                        MethodNode method = (MethodNode) member;
                        method.access = Access.INITIAL;
                        method.body = null;
                        PhaseRunner phaseRunner = PhaseRunner.INSTANCE;
                        // These steps run only for statements with an annotation, in a fixed
                        // order. First come phases 1 to 8, then collector steps 4, 3, 5 and 2, and
                        // reset steps 0 and 3. Then phase 9 runs, followed by collector step 1 and
                        // reset step 1.
                        if (statement.annotation().isPresent()) {
                            phaseRunner.phase1(statement);
                            CollectorStep collector = new CollectorStep(0);
                            if (method.optional.isPresent()) {
                                collector.accept(method.optional.get());
                            }
                            phaseRunner.phase2(statement);
                            phaseRunner.phase3(statement);
                            phaseRunner.phase4(statement);
                            phaseRunner.phase5(statement);
                            phaseRunner.phase6(statement);
                            phaseRunner.phase7(statement);
                            PhaseRunner.phase8(statement);
                            CollectorStep c4 = new CollectorStep(4);
                            if (statement.annotation().isPresent())
                                c4.accept(statement.annotation().get());
                            CollectorStep c3 = new CollectorStep(3);
                            if (statement.annotation().isPresent())
                                c3.accept(statement.annotation().get());
                            CollectorStep c5 = new CollectorStep(5);
                            if (statement.annotation().isPresent())
                                c5.accept(statement.annotation().get());
                            CollectorStep c2 = new CollectorStep(2);
                            if (statement.annotation().isPresent())
                                c2.accept(statement.annotation().get());
                            ResetConsumer r4 = new ResetConsumer(0);
                            if (statement.annotation().isPresent())
                                r4.accept(statement.annotation().get());
                            ResetConsumer r3 = new ResetConsumer(3);
                            if (statement.annotation().isPresent())
                                r3.accept(statement.annotation().get());
                            PhaseRunner.phase9(statement);
                            CollectorStep c1 = new CollectorStep(1);
                            if (statement.annotation().isPresent())
                                c1.accept(statement.annotation().get());
                            ResetConsumer r2 = new ResetConsumer(1);
                            if (statement.annotation().isPresent())
                                r2.accept(statement.annotation().get());
                        }
                    }
                    // A statement that was not rewritten is applied to the resolve context
                    // instead, so each processed statement takes exactly one of the two paths.
                    if (!changed) {
                        statement.applyTo(ctx);
                    }
                    Pass pass = vr.pass;
                    pass.getClass();
                    pass.context.getClass();
                    // Both paths end the same way: the pass rules check the statement and the
                    // checker is flushed.
                    pass.rules.check(statement);
                    pass.checker.flush();
                    PassContext parent = pass.parent;
                    // For a nested pass, the member's reference is also removed from the parent
                    // state's table.
                    if (parent != null) {
                        Reference reference = (Reference) member.reference;
                        MathUtil index = parent.context.index;
                        parent.state.table.remove(reference);
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                Action vecCount = (Action) arg;
                ProtoFieldInfo z = (ProtoFieldInfo) obj;
                throw null;
            }
            case 21: {
                androidx.activity.e_2.s(arg);
                LookupKey node = (LookupKey) obj;
                throw null;
            }
            case 22: {
                ValueFilter context = (ValueFilter) arg;
                LinkInfo entry = (LinkInfo) obj;
                // Negates the captured filter applied to the link's value.
                return !context.test(entry.value);
            }
            case 23: {
                Binding op = (Binding) arg;
                return (LookupKey) obj == op;
            }
            case 24: {
                Map originalSlots = (Map) arg;
                Map.Entry entry = (Map.Entry) obj;
                // Uses !=, so a value equal but not identical to the original counts as changed. A
                // key missing from originalSlots also counts as changed, because get returns null,
                // unless the entry's value is null too.
                return originalSlots.get(entry.getKey()) != entry.getValue();
            }
            case 25: {
                PeepholeOptimizer optimizer = (PeepholeOptimizer) arg;
                LookupKey obj2 = (LookupKey) obj;
                optimizer.getClass();
                obj2.getClass();
                // Placeholder and marker instructions never match and leave depth alone. A
                // SyntheticNode whose index equals optimizer.target returns false before depth
                // moves.
                if (!(obj2 instanceof PlaceholderNode2) && !(obj2 instanceof MarkerInstruction)) {
                    if (obj2 instanceof SyntheticNode && obj2.index == optimizer.target)
                        return false;
                    // Depth carries over between calls, since each tested instruction adds its
                    // argument count. If the sum stays above zero, the new depth is kept but the
                    // test is false. For example, from depth -2 a one-argument node gives -1,
                    // subtracting zero wide args leaves -1, and the test is true. The next
                    // one-argument node then reaches 0 and becomes the anchor unless it is a
                    // Marker.
                    int newDepth = optimizer.depth + Codec.getArgCount(obj2);
                    optimizer.depth = newDepth;
                    if (newDepth <= 0) {
                        optimizer.depth = newDepth - Codec.countWideArgs(obj2);
                        if (optimizer.depth == 0 && !(obj2 instanceof Marker))
                            optimizer.anchor = obj2;
                        return true;
                    }
                }
                return false;
            }
            case 26: {
                Matcher nameKey = (Matcher) arg;
                TypeParameter declared = (TypeParameter) obj;
                // Matches on the owner of the type parameter, not on the parameter itself.
                return nameKey.matches(declared.owner);
            }
            case 27: {
                Placeholder k = (Placeholder) arg;
                Placeholder entry = (Placeholder) obj;
                Context2 root = Context2.ROOT;
                // Identity comparison with the captured placeholder; the Context2.ROOT read plays
                // no part in the result.
                return entry == k;
            }
            default: {
                Action vecCount = (Action) arg;
                Context2 node = (Context2) obj;
                throw null;
            }
        }
    }
}
