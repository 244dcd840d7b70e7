package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.EnumDeclNode;
import analysis.types.NamedDecl;
import analysis.types.ResolveContext;
import analysis.types.TypeDecl;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;

/** GraphWalker reports each class once with its supertypes first, skips interfaces when asked and at depth 4 stops at non-program classes; enum values order by their field. */
public class ClassWalkAndEnumOrderTest {
    private final TypeStore store = new TypeStore();
    private final Map<ClassType, TypeDecl> decls = new HashMap<>();

    private TypeDecl program(String name, int flags, TypeDecl superDecl) {
        return add(new ClassDecl(store.createType(name), new ClassModifiers(flags),
                superDecl == null ? null : superDecl.type, new ClassType[0], new ArrayList<>(), new ArrayList<>()));
    }

    private TypeDecl add(TypeDecl decl) {
        decls.put(decl.type, decl);
        return decl;
    }

    private List<String> walk(int depth, boolean skipInterfaces, TypeDecl... seeds) {
        ResolveContext context = new ResolveContext(store);
        context.classes = type -> Optional.ofNullable(decls.get(type));
        GraphWalker walker = new GraphWalker(context,
                type -> {
                    TypeDecl decl = decls.get(type);
                    return decl == null || decl.superType == null ? Collections.emptyList() : Collections.singletonList(decl.superType);
                }, depth);
        walker.flag = skipInterfaces;
        List<String> seen = new ArrayList<>();
        walker.traverse(Arrays.asList(seeds), symbol -> seen.add(((TypeDecl) symbol).type.getSimpleName()));
        return seen;
    }

    @Test
    public void supertypesComeFirstAndEachClassOnce() {
        TypeDecl a = program("La/A;", 1, null);
        TypeDecl b = program("La/B;", 1, a);
        TypeDecl c = program("La/C;", 1, b);
        assertEquals(Arrays.asList("A", "B", "C"), walk(0, false, c, b, a));
    }

    @Test
    public void depthFourStopsAtNonProgramClasses() {
        TypeDecl lib = add(new NamedDecl(store.createType("Ll/Lib;"), new ClassModifiers(1), null,
                new ClassType[0], new ArrayList<>(), new ArrayList<>()));
        TypeDecl a = program("La/A;", 1, lib);
        TypeDecl b = program("La/B;", 1, a);
        assertEquals(Arrays.asList("Lib", "A", "B"), walk(0, false, b));
        assertEquals(Arrays.asList("A", "B"), walk(4, false, b));
    }

    @Test
    public void interfacesAreSkippedWhenFlagged() {
        TypeDecl i = program("La/I;", 512 | 1024, null);
        TypeDecl a = program("La/A;", 1, null);
        assertEquals(Arrays.asList("I", "A"), walk(0, false, i, a));
        assertEquals(Arrays.asList("A"), walk(0, true, i, a));
    }

    @Test
    public void enumValuesOrderByTheirField() {
        ClassType holder = store.createType("La/E;");
        Checks checks = new Checks(0);
        EnumDeclNode a = new EnumDeclNode(store.field(holder, holder, "A"));
        EnumDeclNode b = new EnumDeclNode(store.field(holder, holder, "B"));
        EnumDeclNode other = new EnumDeclNode(store.field(store.createType("La/D;"), holder, "Z"));
        assertTrue(a.compareWith(b, checks) < 0);
        assertTrue(b.compareWith(a, checks) > 0);
        assertEquals(0, a.compareWith(new EnumDeclNode(store.field(holder, holder, "A")), checks));
        assertTrue(other.compareWith(a, checks) < 0);
    }
}
