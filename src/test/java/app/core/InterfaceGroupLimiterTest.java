package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.MethodEntry;
import analysis.types.MethodFlags;
import analysis.types.Modifiers;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * InterfaceGroupLimiter packs interfaces first-fit by method count up to 100 per group and drops
 * groups left with one class, and passes class groups back whole; WrapperNode (array length) has
 * side effects only on a reference input and is equivalent only over the very same input value.
 */
public class InterfaceGroupLimiterTest {
    private final TypeStore store = new TypeStore();

    private ClassDecl decl(String name, int flags, int methodCount) {
        ClassType type = store.createType("Lp/" + name + ";");
        List<MethodEntry> methods = new ArrayList<>();
        for (int i = 0; i < methodCount; i++) {
            methods.add(new MethodEntry(store.createMethod(type, store.createProto(store.voidType), "m" + i),
                    new Modifiers(new MethodFlags(analysis.types.AccessFlags.PUBLIC))));
        }
        return new ClassDecl(type, new ClassModifiers(flags), null, new ClassType[0],
                Collections.emptyList(), methods);
    }

    private List<List<Object>> group(ClassDecl... classes) {
        ResolveContext context = new ResolveContext(store);
        context.options = new Component(Platform.ANDROID_PLATFORM);
        RefList refs = new RefList();
        for (ClassDecl c : classes) {
            refs.add(c);
        }
        List<List<Object>> result = new ArrayList<>();
        for (Object g : new InterfaceGroupLimiter(context).group(refs)) {
            result.add(new ArrayList<Object>(((RefList) g).elements));
        }
        return result;
    }

    @Test
    public void interfacesArePackedFirstFitAndLoneOnesDropped() {
        ClassDecl a = decl("A", 512, 60), b = decl("B", 512, 50), c = decl("C", 512, 30), d = decl("D", 512, 20);
        // 60+30 fit, 50 opens a second group, 20 fits the second (70) before the first (90 + 20 > 100).
        assertEquals(List.of(List.of(a, c), List.of(b, d)), group(a, b, c, d));
        // With weights 60, 50, 30 the group {50} is left alone and dropped.
        assertEquals(List.of(List.of(a, c)), group(a, b, c));
        // A class heavier than the limit gets a group of its own, which is dropped as well.
        assertEquals(Collections.emptyList(), group(decl("Big", 512, 120), decl("Small", 512, 1)));
    }

    @Test
    public void classGroupsComeBackWhole() {
        ClassDecl a = decl("X", 0, 80), b = decl("Y", 0, 80);
        assertEquals(List.of(List.of(a, b)), group(a, b));
    }

    @Test
    public void arrayLengthSideEffectsAndEquivalence() {
        Context2 array = new Context2(0, new ClassTypeValue(store.createType("[I"), SlotKey2.REFERENCE), null);
        Context2 other = new Context2(1, new ClassTypeValue(store.createType("[I"), SlotKey2.REFERENCE), null);
        Context2 number = new Context2(2, IntType.INSTANCE, null);
        WrapperNode onArray = node(array), again = node(array), onOther = node(other), onInt = node(number);
        assertTrue(onArray.hasSideEffects(null, null, null));
        assertFalse(onInt.hasSideEffects(null, null, null));
        assertFalse(onArray.isRemovable(null, null));
        assertTrue(onArray.isEquivalentTo(again));
        assertFalse(onArray.isEquivalentTo(onOther));
    }

    private static WrapperNode node(Context2 input) {
        WrapperNode node = new WrapperNode();
        node.inputs.add(input);
        return node;
    }
}
