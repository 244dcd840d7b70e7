package analysis;

import static org.junit.Assert.*;

import analysis.types.*;
import app.core.Memo;
import app.core.TypeCache;
import app.core.ValueHolder;
import java.util.*;
import model.Scope;
import org.junit.Test;
import symbols.ClassIndexSnapshot;
import tracing.Recorder;
import util.Consumers;

/**
 * Covers Resolver2's subtype and superclass-chain rules, LookupHelper's field search order
 * (declared, interfaces, superclass), BoundResolver's virtual dispatch walk with its
 * key-type subtype rule, the verdict that empties a visible lookup or accepts an evaluation, the
 * completeness of a dispatch target set, and the failed paths (missing class, array constructor, static
 * lookup on a class, missing field).
 */
public class ResolverCopiesTest {
    private final TypeStore store = new TypeStore();
    private final Map<ClassType, TypeDecl> classes = new LinkedHashMap<>();
    private final ClassType object = store.objectType;
    private final ClassType a = store.createType("Lp/A;");
    private final ClassType i = store.createType("Lp/I;");
    private final ClassType b = store.createType("Lp/B;");
    private final ClassType c = store.createType("Lq/C;");
    private final MethodType v = store.createProto(store.voidType);

    private MethodEntry method(ClassType holder, String name, int flags) {
        return new MethodEntry(store.createMethod(holder, v, name), new Modifiers(new MethodFlags(flags)));
    }

    private FieldDef field(ClassType holder, String name) {
        return new FieldDef(store.field(holder, store.intType, name), new FieldFlags(AccessFlags.PUBLIC));
    }

    private void add(ClassType type, int flags, ClassType superType, ClassType[] interfaces, List<FieldDef> fields,
            MethodEntry... methods) {
        classes.put(type, new ClassDecl(type, new ClassModifiers(flags), superType, interfaces, fields,
                Arrays.asList(methods)));
    }

    private final Set<Object> pinned = new HashSet<>();

    /** Object; abstract p.A { public run(), package-private tick(), private secret(), int x }; p.I { int x, int g };
     *  p.B extends A implements I { run(), tick() }; q.C extends B { tick() }. */
    private Resolver2 build() {
        ClassType[] none = new ClassType[0];
        add(object, AccessFlags.PUBLIC, null, none, Collections.emptyList());
        add(a, AccessFlags.PUBLIC | AccessFlags.ABSTRACT, object, none, Arrays.asList(field(a, "x")),
                method(a, "run", AccessFlags.PUBLIC), method(a, "tick", 0), method(a, "secret", AccessFlags.PRIVATE));
        add(i, AccessFlags.PUBLIC | 0x200 | AccessFlags.ABSTRACT, object, none,
                Arrays.asList(field(i, "x"), field(i, "g")));
        add(b, AccessFlags.PUBLIC, a, new ClassType[] {i}, Collections.emptyList(),
                method(b, "run", AccessFlags.PUBLIC), method(b, "tick", 0));
        add(c, AccessFlags.PUBLIC, b, none, Collections.emptyList(), method(c, "tick", 0));
        return new Resolver2(new ClassIndexSnapshot(classes, store, 0, null), TypeCache.create(),
                new Scope(new HashSet<>()), new Memo(3, pinned));
    }

    @Test
    public void subtypeRulesFollowTheSuperclassChainAndInterfaces() {
        Resolver2 r = build();
        assertTrue(r.isStrictSubtype(c, a));
        assertTrue(r.isStrictSubtype(c, i));
        assertFalse(r.isStrictSubtype(a, c));
        assertFalse(r.isStrictSubtype(c, c));
        assertTrue(r.isStrictSubtype(i, object));
        assertFalse(r.isStrictSubtype(object, a));
        assertTrue(r.isUnrelated(a, i));
        // an interface reaches only Object on the class chain; a class reaches its superclasses
        assertFalse(r.isCompatibleChain(r.declOf(i), r.declOf(a)));
        assertTrue(r.isCompatibleChain(r.declOf(c), r.declOf(a)));
        assertFalse(r.isCompatibleChain(r.declOf(a), r.declOf(c)));
        // the chain from C is collected up to and including B
        assertEquals(Arrays.asList(r.declOf(c), r.declOf(b)), r.collectUntil((ClassDecl) r.declOf(c), b));
        assertFalse(r.reachesRoot(c));
        assertTrue(r.reachesRoot(store.createType("Lq/Missing;")));
    }

    @Test
    public void fieldSearchTriesInterfacesBeforeTheSuperclass() {
        Resolver2 r = build();
        // C has no x; B has none; B's interface I is searched before B's superclass A
        Resolution x = r.findDeclarations(store.field(c, store.intType, "x"));
        assertTrue(x.isLeaf());
        assertSame(r.declOf(i), x.asBinding().target);
        assertSame(r.declOf(c), x.asBinding().source);
        assertSame(r.declOf(a), r.findDeclarations(store.field(a, store.intType, "x")).asBinding().target);
        List<Object> seen = new ArrayList<>();
        x.visitAll(seen::add, o -> fail(), o -> fail());
        assertEquals(Collections.singletonList(x), seen);
        // not found, and a start class without a definition
        assertSame(NoResolution.INSTANCE, r.findDeclarations(store.field(c, store.intType, "nope")));
        ClassType gone = store.createType("Lq/Gone;");
        assertSame(NoResolution.INSTANCE, r.findDeclarations(store.field(gone, store.intType, "x")));
    }

    @Test
    public void virtualDispatchKeepsAPackagePrivateMatchOnlyWhereTheBaseKeyTypeIsASubtype() {
        Resolver2 r = build();
        Resolver run = r.resolveTarget(store.createMethod(c, v, "run"));
        assertSame(r.declOf(b), run.getBounds().symbol);
        Resolver.BoundResolver runOnA = (Resolver.BoundResolver) r.resolveTarget(store.createMethod(a, v, "run"));
        assertSame(r.declOf(a), runOnA.owner);
        // an instance of C runs B.run (C has none)
        assertSame(r.declOf(b), runOnA.resolveLookup(r.declOf(c), r, Consumers.create()).head().symbol);
        // tick is package-private: A (the base's key type) is no subtype of C or B, so C.tick and
        // B.tick are hidden and C's receiver runs A.tick
        Resolver.BoundResolver tick = (Resolver.BoundResolver) r.resolveTarget(store.createMethod(a, v, "tick"));
        assertSame(r.declOf(a), tick.resolveLookup(r.declOf(c), r, Consumers.create()).head().symbol);
        // a holding verdict (private secret seen from A) gives null; from C the private state is returned
        MethodRef secret = store.createMethod(a, v, "secret");
        assertNull(r.lookupMember(secret, (ClassDecl) r.declOf(a)));
        assertNotNull(r.lookupMember(secret, (ClassDecl) r.declOf(c)));
        // a true verdict for the live class accepts at once
        assertSame(AcceptedOutcome.INSTANCE, runOnA.evaluate((ClassDecl) r.declOf(c), r,
                new Recorder(r, new ValueHolder<>(false), null, null, 1), r.memo));
        // targets of A.run over instances of B and C: B.run, kept once, and the set is complete
        Outcome.Result all = evaluate(runOnA, r);
        assertEquals(Collections.singleton(store.createMethod(b, v, "run")), all.entries.keySet());
        assertEquals(1, all.priority);
        // a pinned instance class alone leaves it complete; a pinned run above it does not
        pinned.add(r.declOf(c));
        assertEquals(1, evaluate(runOnA, r).priority);
        pinned.add(r.declOf(a).memberTable.lookup(store.createMethod(a, v, "run")));
        assertEquals(2, evaluate(runOnA, r).priority);
    }

    private static Outcome.Result evaluate(Resolver resolver, Resolver2 r) {
        return resolver.evaluate(null, r, new Recorder(r, new ValueHolder<>(false), null, null, 1), r.memo).asResult();
    }

    @Test
    public void failedResolutionsBindNothing() {
        Resolver2 r = build();
        Resolver missing = r.resolveTarget(store.createMethod(store.createType("Lq/Gone;"), v, "run"));
        assertSame(MissingResolver.INSTANCE, missing);
        assertTrue(missing.isResolved());
        assertNull(missing.getBounds());
        assertNull(missing.findVisible((ClassDecl) r.declOf(c), r));
        assertTrue(missing.verdict((ClassDecl) r.declOf(c), r).isFalse());
        assertSame(ArrayResolver.INSTANCE, r.resolveTarget(store.createMethod(store.createType("[I"), v, "<init>")));
        assertSame(NonInterfaceResolver.INSTANCE, r.resolveStaticMember(store.createMethod(a, v, "run"), a));
        assertSame(MissingResolver.INSTANCE, r.resolveTarget(store.createMethod(c, v, "absent")));
        // The shared empty index holds no states.
        assertFalse(EmptyIndex.EMPTY.isTerminal());
        EmptyIndex.EMPTY.forEachState(state -> fail());
    }
}
