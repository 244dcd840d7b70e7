package analysis;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.NodeComparator;
import analysis.types.Node2;
import analysis.types.ResolveContext;
import analysis.types.Signatures;
import analysis.types.Signatures.ClassTypeSignature;
import analysis.types.Signatures.FieldTypeSignature;
import analysis.types.Signatures.TypeVariable;
import analysis.types.Signatures.WildcardIndicator;
import analysis.types.TypeStore;
import analysis.types.TypeParameter;
import analysis.types.TypeSubstitutor;
import analysis.types.TypeVariableBindings;
import app.parse.ArrayWrapHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import model.ConstraintChain;
import model.Options;
import model.Settings;
import model.StrictConstraintChain;
import model.StrictOptions;
import model.StrictSettings;
import org.junit.Test;

/**
 * Covers ItemSet's join (empty sides, union, class-exact equality), ArrayWrapHandler's array
 * descriptors (one '[' per dimension over the renamed base, primitives kept) and TypeSubstitutor's
 * type-variable rules (bound, preserved, unbound, recursive bound, fixed, filtered arguments),
 * NodeComparator's order of qualified names (no package first, then by package prefix), and the
 * keep-information join of ConstraintChain (only the argument's off options are turned off).
 */
public class AnalysisCopiesTest {
    private static final WildcardIndicator NONE = WildcardIndicator.NONE;

    @Test
    public void itemSetJoinsByUnion() {
        ItemSet empty = new ItemSet(new HashSet());
        ItemSet a = new ItemSet(new HashSet(Arrays.asList("x")));
        ItemSet b = new ItemSet(new HashSet(Arrays.asList("y")));
        assertSame(a, empty.a(a));
        assertSame(a, a.a(empty));
        ItemSet joined = (ItemSet) a.a(b);
        assertEquals(new HashSet(Arrays.asList("x", "y")), joined.items);
        assertEquals(Collections.singleton("x"), a.items);
        assertEquals(new ItemSet(new HashSet(Arrays.asList("y", "x"))), joined);
        assertNotEquals(a, b);
    }

    @Test
    public void arrayDescriptorsWrapTheRenamedBase() {
        TypeStore store = new TypeStore();
        ArrayWrapHandler handler = new ArrayWrapHandler(store) {
            @Override
            public Node2 resolveType(ClassType c) {
                return store.createString(c.descriptor().replace("foo/Bar", "a/b"));
            }
        };
        Node2 array = handler.getDescriptor(store.createType("[[Lfoo/Bar;"));
        assertEquals("[[La/b;", array.value);
        assertSame(store.createString("[[La/b;"), array);
        assertEquals("La/b;", handler.getDescriptor(store.createType("Lfoo/Bar;")).value);
        assertEquals("[I", handler.getDescriptor(store.createType("[I")).value);
        assertEquals("J", handler.getDescriptor(store.longType).value);
    }

    @Test
    public void substitutorReplacesTypeVariables() {
        TypeStore store = new TypeStore();
        ClassType list = store.createType("Ljava/util/List;");
        ClassType string = store.stringType;
        Map bound = new HashMap();
        bound.put("T", new ClassTypeSignature(string));
        bound.put("R", new TypeVariable("T", NONE));
        TypeVariableBindings bindings = new TypeVariableBindings(Collections.singleton("K"), bound);
        TypeSubstitutor sub = new TypeSubstitutor(new ResolveContext(store), bindings, (x, y) -> false, t -> true);

        // A bound variable becomes its bound, NOT_AN_ARGUMENT turned to NONE.
        FieldTypeSignature t = sub.substitute(new TypeVariable("T", NONE));
        assertSame(string, ((ClassTypeSignature) t).type);
        assertEquals(NONE, t.wildcardIndicator);
        // A preserved name stays; an unbound one and a variable inside a bound become Object.
        TypeVariable k = new TypeVariable("K", NONE);
        assertSame(k, sub.substitute(k));
        assertSame(store.objectType, ((ClassTypeSignature) sub.substitute(new TypeVariable("U", NONE))).type);
        assertSame(store.objectType, ((ClassTypeSignature) sub.substitute(new TypeVariable("R", NONE))).type);
        // Arguments of a class type are substituted; a fixed signature comes back as it is.
        ClassTypeSignature listOfT = new ClassTypeSignature(list, Arrays.asList(new TypeVariable("T", NONE)), null, NONE);
        ClassTypeSignature done = (ClassTypeSignature) sub.substitute(listOfT);
        assertSame(string, ((ClassTypeSignature) done.arguments.get(0)).type);
        assertSame(done, sub.substitute(done));
    }

    @Test
    public void substitutorDropsArgumentsOfFilteredTypes() {
        TypeStore store = new TypeStore();
        ClassType list = store.createType("Ljava/util/List;");
        TypeVariableBindings bindings = new TypeVariableBindings(Collections.emptySet(), new HashMap());
        TypeSubstitutor sub = new TypeSubstitutor(new ResolveContext(store), bindings, (x, y) -> false, t -> t != list);
        List args = Arrays.asList(new TypeVariable("T", NONE));
        assertSame(Signatures.EMPTY_ARGUMENTS, sub.filterBounds(list, list, args));
        ClassType set = store.createType("Ljava/util/Set;");
        List kept = sub.filterBounds(set, set, args);
        assertSame(store.objectType, ((ClassTypeSignature) kept.get(0)).type);
    }

    @Test
    public void nodeComparatorOrdersQualifiedNames() {
        Map qualifiers = new HashMap();
        TypeParameter b = typeParameter("b"), ab = typeParameter("ab"), abc = typeParameter("abc"), plain = typeParameter("p");
        qualifiers.put(b, "a.B");
        qualifiers.put(ab, "a.A.C");
        qualifiers.put(abc, "a.A.B");
        qualifiers.put(plain, "Z");
        List sorted = new java.util.ArrayList(Arrays.asList(ab, b, plain, abc));
        sorted.sort(new NodeComparator(3, qualifiers));
        assertEquals(Arrays.asList(plain, b, abc, ab), sorted);
    }

    @Test
    public void constraintChainTurnsOffWhatTheArgumentDisallows() {
        Settings all = new Settings(), some = new Settings();
        all.firstOption = all.ninthOption = all.tenthOption = all.eighteenthOption = true;
        some.firstOption = some.ninthOption = some.twelfthOption = true;
        ConstraintChain joined = new ConstraintChain(new Options(all));
        joined.merge(new ConstraintChain(new Options(some)));
        Settings result = (Settings) joined.settings;
        assertTrue(result.firstOption && result.ninthOption);
        assertFalse(result.tenthOption || result.eighteenthOption || result.twelfthOption);
        try {
            joined.merge(new StrictConstraintChain(new StrictOptions(new StrictSettings())));
            fail("a field joiner merged into a method joiner");
        } catch (ClassCastException expected) {
        }
    }

    private static TypeParameter typeParameter(String name) {
        return new TypeParameter(new ClassType("x.Owner"), name, null);
    }
}
