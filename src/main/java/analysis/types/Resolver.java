/*
 * Answers member-resolution queries for a declaration in one of two shapes. BaseResolver is a
 * failed resolution: it reports isResolved true and gives neutral, false or null answers, and
 * Empty is its shared instance. BoundResolver binds a found MethodEntry to the declaration that
 * owns it and the declaration the lookup started from. Its lookups climb supertypes through
 * Resolver2.declOf and each declaration's member table, and some fall back to a MethodSearch.
 * Access is decided by verdict, whose result gates findVisible, findCandidate, evaluate and
 * findEntry.
 */
package analysis.types;

import access.MathUtil;
import app.core.Bindable;
import app.core.BoolValue;
import app.core.ChainedLookup;
import app.core.Checks;
import app.core.Hook;
import app.core.Inspector;
import app.core.Invocation;
import app.core.SingleTarget;
import app.core.TypeMatcher2;
import app.core.ValueHolder;
import callbacks.MemberCallback;
import dispatch.TaskDispatcher;
import source.ScopedCodec;
import tracing.Recorder;
import util.Consumers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Consumer;

public abstract class Resolver extends Checks {

    public Resolver() {
        super(8);
    }

    /**
     * A failed resolution. Every query it makes final returns the neutral outcome, FALSE or null,
     * and isResolved is fixed at true so callers can tell it from an unbound Resolver.
     */
    public static abstract class BaseResolver extends Resolver {

        @Override
        public final BoolValue verdict(ClassDecl node, Resolver2 r) {
            return BoolValue.FALSE;
        }

        /**
         * Passes no states by default. resolveLookup and resolveInvocation call it on a failed
         * search result to hand that result's states to their consumer.
         */
        public void forEachState(Consumer<? super MethodEntry> consumer) {
        }

        @Override
        public final Resolver.BaseResolver asBase() {
            return this;
        }

        public boolean isTerminal() {
            return false;
        }

        @Override
        public final boolean isResolved() {
            return true;
        }

        @Override
        public final Outcome evaluate(ClassDecl param, Resolver2 resolver, Hook hook, TypeMatcher2 typeMatcher2) {
            return Outcome.Result.NEUTRAL;
        }

        @Override
        public final Outcome evaluateTraced(ClassDecl liveRef, Resolver2 facts, ClassDecl bound, ClassDecl cause) {
            return Outcome.Result.NEUTRAL;
        }

        @Override
        public final MethodEntry findVisible(ClassDecl ref, Resolver2 r) {
            return null;
        }

        @Override
        public final Target resolveTarget(InstantiatedObject invocation, Resolver2 c) {
            return null;
        }

        @Override
        public final MethodEntry findCandidate(ClassDecl ref, Resolver2 r) {
            return null;
        }

        @Override
        public final Lookup lookupJoin(TypeDecl scope, Resolver2 r) {
            return null;
        }

        @Override
        public final Entry findEntry(ClassDecl anchor, Resolver2 scope) {
            return null;
        }


    }

    /**
     * Empty is final, so Resolver.isBound is true only for instances of this class. INSTANCE is
     * meant to be reused.
     */
    public static final class Empty extends Resolver.BaseResolver {

        public static final Resolver.Empty INSTANCE = new Resolver.Empty();

    }

    /**
     * A successful resolution. It holds state, the MethodEntry that was found; owner, the
     * declaration holding it; and scope, the declaration the lookup started from. getBounds pairs
     * owner and state into an Entry.
     */
    public static final class BoundResolver extends Resolver implements Bindable {

        public final TypeDecl owner;
        public final MethodEntry state;
        public final TypeDecl scope;

        public BoundResolver(TypeDecl scope, TypeDecl owner, MethodEntry state) {
            this.owner = owner;
            this.state = state;
            this.scope = scope;
        }

        /**
         * With filtered false the lookup is added once. With filtered true, a shared candidate is
         * added first, and a final or non-visible candidate stops there. Otherwise the lookup is
         * added again, so a shared, visible, non-final candidate reaches the collector twice.
         */
        public static void collect(Lookup lookup, boolean filtered, ResultCollector collector) {
            MethodEntry candidate = lookup.head().state();
            if (filtered) {
                if (candidate.isShared()) {
                    collector.add(lookup);
                }
                Modifiers modifiers = candidate.flags;
                if (modifiers.isFinal() || !modifiers.isVisible()) {
                    return;
                }
            }
            collector.add(lookup);
        }

        public final boolean isActive() {
            return state.isActive();
        }

        /**
         * k wins whenever it is local or sealed, without looking at c. Otherwise k wins only when
         * its key type is a subtype of c's key type.
         */
        public static boolean isBetterThan(MethodEntry k, MethodEntry c) {
            if (k.flags.isLocal()) {
                return true;
            } else if (k.flags.isSealed()) {
                return true;
            } else {
                return k.key.type.isSubtypeOf(c.key.type);
            }
        }

        @Override
        public final MethodEntry getState() {
            return state;
        }

        @Override
        public final Entry getBounds() {
            return Entry.of(owner, state);
        }

        @Override
        public final Resolver.BoundResolver asBound() {
            return this;
        }

        @Override
        public final Bindable asBinding() {
            return this;
        }

        @Override
        public final Member getMember() {
            return state;
        }

        /**
         * Only a ClassDecl owner yields a pair; any other owner gives null.
         */
        @Override
        public final Pair toPair() {
            if (owner instanceof ClassDecl) {
                return new Pair((ClassDecl) owner, state);
            } else {
                return null;
            }
        }

        @Override
        public final TypeDecl getScope() {
            return scope;
        }

        @Override
        public final MethodEntry findVisible(ClassDecl anchor, Resolver2 scope) {
            // Returns null when verdict is true. Otherwise the state is returned only if it is
            // static or inherited and not hidden: a static, non-hidden state is returned, and an
            // instance state that is not inherited gives null.
            if (verdict(anchor, scope).isTrue()) {
                return null;
            } else {
                MethodEntry k = state;
                Modifiers modifiers = k.flags;
                return (!modifiers.isStatic() && !modifiers.isInherited()) || modifiers.isHidden() ? null : k;
            }
        }

        @Override
        public final Target resolveTarget(InstantiatedObject invocation, Resolver2 c) {
            // ScopedCodec invocations resolve through lookupJoin on the invocation's owner. All
            // others go through resolveInvocation on the bound invocation, with a fresh consumer
            // for any states it reports.
            if (invocation instanceof ScopedCodec) {
                return lookupJoin(invocation.getOwner(), c);
            } else {
                return resolveInvocation(invocation.getBound(), c, Consumers.create());
            }
        }

        @Override
        public final MethodEntry findCandidate(ClassDecl ref, Resolver2 r) {
            if (verdict(ref, r).isTrue()) {
                return null;
            } else {
                MethodEntry m = state;
                // A state that is not pending gives no candidate.
                return m.isPending() ? m : null;
            }
        }

        @Override
        public final Lookup lookupJoin(TypeDecl scope, Resolver2 r) {
            ClassType type = this.scope.owner;
            // Delegates with a consumer made by Consumers.create(), which receives any states from
            // a failed fallback search.
            return resolveLookup(scope, r, Consumers.create());
        }

        public final Lookup resolveLookup(TypeDecl symbol, Resolver2 r, Consumer consumer) {
            TypeDecl current = symbol;
            Entry base = getBounds();
            MethodEntry k = state;
            // An abstract state is answered with its own bounds, and no walk takes place.
            if (k.isAbstract()) {
                return base;
            }
            Modifiers modifiers = k.flags;
            boolean searchParents = !modifiers.isLocal() && !modifiers.isStatic() && !modifiers.isSealed();
            Entry found = base;
            while (current != null) {
                MethodEntry expected = (MethodEntry) found.member;
                MethodEntry match = current.memberTable.own.get((MethodRef) expected.key);
                // A real match that the expected entry does not beat under isBetterThan is treated
                // as hidden. A local or sealed expected entry always keeps the match.
                if (match != null && !isBetterThan(expected, match)) {
                    match = MethodEntry.HIDDEN;
                }
                if (match == MethodEntry.HIDDEN && searchParents) {
                    // the member is hidden here: look further up for a declaration that may stand in for it
                    TypeDecl parent = current;
                    // Climbs the supertypes and skips any parent whose entry is missing or not
                    // beaten by the base member. A beaten entry is also skipped unless it is local
                    // or sealed. The first beaten local or sealed entry becomes found. Reaching
                    // the top or an unresolvable supertype restores base.
                    while (true) {
                        ClassType superType = parent.superType;
                        if (superType != null) {
                            parent = r.declOf(superType);
                            if (parent != null) {
                                MethodEntry baseMember = base.member;
                                MethodEntry inherited = parent.memberTable.own.get((MethodRef) baseMember.key);
                                if (inherited != null && isBetterThan((MethodEntry) baseMember, inherited)) {
                                    Modifiers inheritedModifiers = inherited.flags;
                                    if (!inheritedModifiers.isLocal() && !inheritedModifiers.isSealed()) {
                                        continue;
                                    }
                                    found = Entry.of(parent, inherited);
                                    break;
                                }
                                continue;
                            }
                        }
                        found = base;
                        break;
                    }
                    searchParents = false;
                    // Re-examines the same declaration, now keyed by the possibly new found entry.
                    continue;
                }
                if (match != null && match != MethodEntry.HIDDEN) {
                    Entry resolved = Entry.of(current, match);
                    return found != base ? new ChainedLookup(resolved, found) : resolved;
                }
                ClassType foundOwner = found.symbol.owner;
                // Reaching the declaration that owns found's symbol without a real match ends the
                // lookup with null.
                if (current.owner == foundOwner) {
                    return null;
                }
                ClassType superType = current.superType;
                if (superType == null) {
                    current = null;
                    continue;
                }
                current = r.declOf(superType);
            }
            // With the chain exhausted, only a terminal owner falls back to a MethodSearch over
            // symbol's supertype and interfaces. A BoundResolver result gives its bounds. A failed
            // result (isResolved true) hands its states to consumer, and null is returned.
            if (!owner.isTerminalNow()) {
                return null;
            }
            MethodRef subject = (MethodRef) k.key;
            ResolverLookup aux = new ResolverLookup(r, 2);
            TypeStore dynamic = r.store;
            MethodSearch engine = new MethodSearch(aux, dynamic);
            FieldCollector pool = new FieldCollector(aux, dynamic);
            engine.collectFields(subject.proto, subject.name, symbol.superType, Arrays.asList(symbol.interfaces.types), pool);
            Resolver response = pool.result(symbol);
            if (response instanceof BoundResolver) {
                return response.getBounds();
            } else if (response.isResolved()) {
                response.asBase().forEachState(consumer);
            }
            return null;
        }

        public final Target resolveInvocation(Invocation invocation, Resolver2 r, Consumer consumer) {
            MethodRef declaration = invocation.declaration;
            MethodEntry k = state;
            // If the invocation's declaration matches this state's key, the receiver is looked up
            // directly in its holder's declaration. A lookup that finds nothing gives null.
            if (declaration.matches(k.key)) {
                MethodRef receiver = invocation.target;
                Entry entry = Entry.lookup(r.declOf(receiver.holder), receiver);
                if (entry == null) {
                    return null;
                }
                return new SingleTarget(entry);
            }
            MethodRef subject = (MethodRef) k.key;
            ResolverLookup aux = new ResolverLookup(r, 2);
            TypeStore dynamic = r.store;
            MethodSearch engine = new MethodSearch(aux, dynamic);
            FieldCollector pool = new FieldCollector(aux, dynamic);
            // Otherwise the search starts from the store's object type with the invocation's
            // types, and the collector result is taken with no symbol.
            engine.collectFields(subject.proto, subject.name, dynamic.objectType, invocation.types, pool);
            Resolver response = pool.result(null);
            if (response instanceof BoundResolver) {
                return response.getBounds();
            } else if (response.isResolved()) {
                response.asBase().forEachState(consumer);
            }
            return null;
        }

        @Override
        public final BoolValue verdict(ClassDecl node, Resolver2 r) {
            // Decides access from the bound entry, the scope declaration and the asking node
            // through MathUtil.check.
            return MathUtil.check(getBounds(), scope, node, r);
        }

        /**
         * An inactive state is never accepted, whatever verdict would say.
         */
        public final BoolValue activeVerdict(ClassDecl node, Resolver2 r) {
            if (state.isActive()) {
                return verdict(node, r);
            }
            return BoolValue.FALSE;
        }

        @Override
        public final Outcome evaluate(ClassDecl liveRef, Resolver2 resolver, Hook hook, TypeMatcher2 typeMatcher2) {
            // A given liveRef with a true verdict short-cuts to the accepted outcome. A null
            // liveRef skips the check.
            if (liveRef != null) {
                BoolValue b = verdict(liveRef, resolver);
                if (b.isTrue()) return AcceptedOutcome.INSTANCE;
            }
            MethodEntry k = state;
            if (k.isAbstract()) {
                // An abstract state yields a one-entry result keyed by its method ref. Its
                // priority is 2 when the matcher accepts both owner and state, and 1 otherwise.
                boolean static2 = typeMatcher2.matches(owner) && typeMatcher2.matches(k);
                Entry entry = getBounds();
                Map map = Collections.singletonMap((MethodRef) entry.member.key, entry);
                List list = Collections.emptyList();
                List list1 = Collections.emptyList();
                return new Outcome.Result(map, list, list1, static2 ? 2 : 1);
            } else {
                Outcome.Result neutral = Outcome.Result.NEUTRAL;
                ResultCollector collector = new ResultCollector();
                VisitTracker tracker = new VisitTracker(typeMatcher2);
                // Both callbacks get the same tracker and collector, and their contents after this
                // call decide the priority and entries below.
                hook.add(scope.owner, new MemberCallback(this, tracker, resolver, collector, 1), new TaskDispatcher(1, this, resolver, collector));
                MethodRef subject = (MethodRef) k.key;
                Set<ClassType> matches = tracker.types;
                // Priority starts at 1. It rises to 2 when the tracker has a target, or when a
                // breadth walk over recorded types and their supertypes finds one whose own table
                // holds the subject and that is complete or whose matcher accepts the match. Types
                // that resolve to no declaration are skipped.
                int priority = 1;
                if (matches != null) {
                    if (tracker.target != null) {
                        priority = 2;
                    } else {
                        // walk the recorded types and their supertypes until one holds a matching member
                        Inspector guide = Inspector.of(matches);
                        boolean b = false;
                        while (!b && guide.hasNext()) {
                            TypeDecl sym = resolver.declOf((ClassType) guide.next());
                            if (sym == null) continue;
                            MethodEntry match = sym.memberTable.own.get(subject);
                            if (match != null && (sym.isComplete() || tracker.matcher.matches(match))) {
                                b = true;
                            } else {
                                ClassType linked = sym.superType;
                                if (linked != null) {
                                    guide.add(linked);
                                }
                                for (ClassType link : sym.interfaces.types) {
                                    guide.add(link);
                                }
                            }
                        }
                        if (b) {
                            priority = 2;
                        }
                    }
                }
                collector.priority = priority;
                return new Outcome.Result(collector.entries, collector.primary, collector.secondary, collector.priority);
            }
        }

        @Override
        public final Outcome evaluateTraced(ClassDecl new_anchor, Resolver2 scope, ClassDecl new_bound, ClassDecl k) {
            // Runs evaluate with a Recorder as hook and scope.memo as matcher. If the recorder set
            // the holder to true, a Result outcome is forced to priority 2. The accepted outcome
            // is returned unchanged.
            ValueHolder<Boolean> holder = new ValueHolder<>(Boolean.FALSE);
            Recorder tr = new Recorder(scope, holder, k, new_bound, 1);
            Outcome plan = evaluate(new_anchor, scope, tr, scope.memo);
            if ((Boolean) holder.value) {
                if (plan instanceof Outcome.Result) {
                    plan.asResult().priority = 2;
                }
            }
            return plan;
        }

        @Override
        public final Entry findEntry(ClassDecl anchor, Resolver2 r) {
            MethodEntry k = state;
            // An override state never yields an entry. The anchor must be the scope itself or a
            // strict subtype of it, and only an accepted verdict goes further. A pending state
            // gives null.
            if (k.isOverride()) {
                return null;
            } else {
                TypeDecl cursor = scope;
                if ((cursor != anchor && (!r.isStrictSubtype(anchor.owner, cursor.owner)))) {
                    return null;
                } else {
                    if (verdict(anchor, r).isAccepted()) {
                        BiPredicate<TypeDecl, ClassDecl> ancestorCheck = (sup, context) -> r.isStrictSubtype(context.type, sup.type);
                        Entry resolved;
                        if ((!k.isPending())) {
                            // A terminal owner with a bound state answers with its own bounds.
                            if ((owner.isTerminalNow()) && k.isBound()) {
                                resolved = getBounds();
                            } else {
                                // The search starts at the scope when the scope is terminal or the
                                // anchor is not a strict subtype of it. Otherwise it starts at the
                                // anchor's direct supertype, or there is no start when the anchor
                                // has none.
                                TypeDecl cap = k.isOverride() || cursor.isTerminalNow() || !ancestorCheck.test(cursor, anchor)
                                        ? cursor :
                                        anchor.superType != null ? r.declOf(anchor.superType)
                                                : null;
                                if (cap != null) {
                                    MethodRef subject = (MethodRef) k.key;
                                    TypeDecl cl = cap;
                                    Entry match = null;
                                    // Climbs with memberTable.lookup until a declaration holds the
                                    // subject. If none does, Resolver2.computeFields is asked for
                                    // the entry from the start point.
                                    while (cl != null) {
                                        MethodEntry m = cl.memberTable.lookup(subject);
                                        match = m != null ? Entry.of(cl, m) : null;
                                        if (match != null) {
                                            break;
                                        } else {
                                            cl = cl.superType != null ? r.declOf(cl.superType)
                                                    : null;
                                        }
                                    }
                                    if (match == null) {
                                        match = r.computeFields(cap, subject);
                                    }
                                    // The match is kept only if it is not hidden and not final. An
                                    // override or static match must also belong to the scope's
                                    // owner, so a static member declared in another owner gives
                                    // null.
                                    if ((match != null &&
                                            (!match.modifiers().isHidden())
                                            && (!((((MethodEntry) match.member).isOverride() || match.modifiers().isStatic())
                                                    && match.symbol.owner != cursor.owner))
                                            && (!match.modifiers().isFinal()))) {
                                        resolved = match;
                                    } else {
                                        resolved = null;
                                    }
                                } else {
                                    resolved = null;
                                }
                            }
                        } else {
                            resolved = null;
                        }
                        return resolved;
                    }
                }
            }
            return null;

        }

    }

    /**
     * Whether the member is accessible from node; a failed resolution is never accessible.
     */
    public abstract BoolValue verdict(ClassDecl node, Resolver2 r);

    /**
     * True only for failed resolutions (BaseResolver), which have nothing left to resolve.
     */
    public boolean isResolved() {
        return false;
    }

    /**
     * These accessors return null in the base class. Each subclass overrides the ones that apply
     * to it.
     */
    public Bindable asBinding() {
        return null;
    }

    public Resolver.BaseResolver asBase() {
        return null;
    }

    public Resolver.BoundResolver asBound() {
        return null;
    }

    public TypeDecl getScope() {
        return null;
    }

    public Entry getBounds() {
        return null;
    }

    public MethodEntry getState() {
        return null;
    }

    public Pair toPair() {
        return null;
    }


    /**
     * Yields the state only for a BoundResolver, and null for any other resolver.
     */
    public final MethodEntry getBoundState() {
        return (this instanceof BoundResolver) ? asBound().state : null;
    }

    public abstract Outcome evaluate(ClassDecl liveRef, Resolver2 resolver, Hook hook, TypeMatcher2 typeMatcher2);

    public abstract Outcome evaluateTraced(ClassDecl new_anchor, Resolver2 scope, ClassDecl new_bound, ClassDecl k);

    public abstract MethodEntry findVisible(ClassDecl scope, Resolver2 r);

    public abstract Target resolveTarget(InstantiatedObject invocation, Resolver2 c);

    /**
     * No resolver is skippable unless a subclass overrides this.
     */
    public boolean canSkip(TypeDecl type, Resolver2 r) {
        return false;

    }

    public boolean isBound(TypeDecl scope, Resolver2 r) {
        return this instanceof Empty;
    }

    public abstract MethodEntry findCandidate(ClassDecl ref, Resolver2 r);

    public abstract Lookup lookupJoin(TypeDecl scope, Resolver2 r);

    public abstract Entry findEntry(ClassDecl anchor, Resolver2 scope);

}
