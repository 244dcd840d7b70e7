package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.FieldDef;
import analysis.types.FieldFlags;
import analysis.types.FieldRef;
import analysis.types.MethodEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * FieldCastMinimizer groups classes by the multiset of their instance field types (static fields
 * and field order ignored), returns a lone leftover class to the smallest group (the first on a
 * tie), and keeps two or more leftovers together as a group of their own.
 */
public class FieldCastMinimizerTest {
    static final ClassType INT = new ClassType("int");
    static final ClassType STRING = new ClassType("java.lang.String");
    static final ClassType OBJECT = new ClassType("java.lang.Object");

    static ClassDecl decl(String name, ClassType... fieldTypes) {
        ClassType type = new ClassType(name);
        List<FieldDef> fields = new ArrayList<>();
        int i = 0;
        for (ClassType fieldType : fieldTypes) {
            fields.add(new FieldDef(new FieldRef(type, fieldType, "f" + i++), new FieldFlags(0)));
        }
        return new ClassDecl(type, new ClassModifiers(0), OBJECT, new ClassType[0], fields,
                Collections.<MethodEntry>emptyList());
    }

    static ClassDecl withStatic(ClassDecl base, ClassType staticType) {
        List<FieldDef> fields = new ArrayList<>(base.fields);
        fields.add(new FieldDef(new FieldRef(base.type, staticType, "s"), new FieldFlags(analysis.types.AccessFlags.STATIC)));
        return new ClassDecl(base.type, new ClassModifiers(0), OBJECT, new ClassType[0], fields,
                Collections.<MethodEntry>emptyList());
    }

    static List<List<Object>> run(ClassDecl... classes) {
        RefList refs = new RefList();
        for (ClassDecl c : classes) {
            refs.add(c);
        }
        Collection groups = new FieldCastMinimizer().group(refs);
        List<List<Object>> result = new ArrayList<>();
        for (Object group : groups) {
            result.add(new ArrayList<Object>(((RefList) group).elements));
        }
        return result;
    }

    @Test
    public void groupsBySameFieldTypesIgnoringOrderAndStatics() {
        ClassDecl a = decl("A", INT, STRING);
        ClassDecl b = withStatic(decl("B", STRING, INT), OBJECT);
        ClassDecl c = decl("C", INT);
        ClassDecl d = decl("D", INT);
        assertEquals(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c, d)), run(a, b, c, d));
        // Repeats count: two ints differ from one int.
        ClassDecl e = decl("E", INT, INT);
        ClassDecl f = decl("F", INT, INT);
        assertEquals(Arrays.asList(Arrays.asList(c, d), Arrays.asList(e, f)), run(c, e, d, f));
    }

    @Test
    public void loneLeftoverJoinsSmallestGroupFirstOnTie() {
        ClassDecl a = decl("A", INT);
        ClassDecl b = decl("B", INT);
        ClassDecl c = decl("C", STRING);
        ClassDecl d = decl("D", STRING);
        ClassDecl e = decl("E", STRING);
        ClassDecl lone = decl("L", OBJECT);
        assertEquals(Arrays.asList(Arrays.asList(a, b, lone), Arrays.asList(c, d, e)), run(a, c, b, d, e, lone));
        ClassDecl g = decl("G", STRING);
        ClassDecl h = decl("H", STRING);
        assertEquals(Arrays.asList(Arrays.asList(a, b, lone), Arrays.asList(g, h)), run(a, b, g, h, lone));
    }

    @Test
    public void severalLeftoversFormTheirOwnGroup() {
        ClassDecl a = decl("A", INT);
        ClassDecl b = decl("B", INT);
        ClassDecl x = decl("X", STRING);
        ClassDecl y = decl("Y", OBJECT);
        assertEquals(Arrays.asList(Arrays.asList(a, b), Arrays.asList(x, y)), run(x, a, y, b));
        // Only leftovers: they all form one group.
        assertEquals(Collections.singletonList(Arrays.asList(x, y)), run(x, y));
    }
}
