package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.TypeDecl;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;

/**
 * TypeReachability: a class with no fixed class among its program ancestors is resolved false;
 * explored classes whose every ancestor path ends in a fixed class are blocked, and one whose
 * path reaches a resolved-false class is reachable; a missing definition answers false.
 */
public class TypeReachabilityTest {
    private final Map<ClassType, TypeDecl> program = new HashMap<>();
    private final ClassType object = new ClassType("java.lang.Object");

    private ClassDecl decl(String name, ClassType superType, ClassDecl... interfaces) {
        ClassType type = new ClassType(name);
        ClassType[] itfs = Arrays.stream(interfaces).map(i -> i.type).toArray(ClassType[]::new);
        ClassDecl decl = new ClassDecl(type, new ClassModifiers(0), superType, itfs, new ArrayList<>(), new ArrayList<>());
        program.put(type, decl);
        return decl;
    }

    @Test
    public void classifiesClassesByTheirAncestors() {
        ClassDecl fixed = decl("p.Fixed", object);
        ClassDecl a = decl("p.A", fixed.type);
        ClassDecl b = decl("p.B", a.type);
        ClassDecl loose = decl("p.Loose", object);
        ClassDecl viaInterface = decl("p.ViaInterface", object, a);
        ClassDecl mixed = decl("p.Mixed", loose.type, fixed);

        ResolveContext context = new ResolveContext(new TypeStore());
        context.classes = type -> Optional.ofNullable(program.get(type));
        ResolutionScope scope = new ResolutionScope(context,
                new ResolutionScope.Settings(new ResolutionScope.Scope(new HashSet<>(Arrays.asList(fixed)))));
        TypeReachability reach = new TypeReachability(scope,
                new ClassGroup(new LinkedHashSet<>(Arrays.asList(b, loose, viaInterface, mixed))));

        // Loose only reaches java.lang.Object, which has no program definition.
        assertEquals(new HashSet<>(Arrays.asList(loose)), reach.resolvedFalse);
        // Every path of A, B and ViaInterface ends in the fixed class.
        assertEquals(new HashSet<>(Arrays.asList(a, b, viaInterface)), reach.blocked);
        // Mixed's superclass Loose was resolved false, which is enough.
        assertEquals(new HashSet<>(Arrays.asList(mixed)), reach.reachable);

        assertTrue(reach.canReach(mixed));
        assertFalse(reach.canReach(b));
        assertFalse(reach.canReach(fixed));
        assertFalse(reach.canReach(null));
        assertTrue(reach.explore(fixed, new HashSet()));
        assertFalse(reach.explore(loose, new HashSet()));
    }
}
