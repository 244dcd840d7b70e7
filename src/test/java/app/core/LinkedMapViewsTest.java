package app.core;

import static org.junit.Assert.*;

import analysis.types.MethodRef;
import analysis.types.MethodType;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.filter.NameTable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

/**
 * Covers EntrySetView2 (keys matched by equals and values by reference, null-key slot, removal
 * keeping the other entries reachable, insertion-ordered first/last, empty ends throw), MapKeySet
 * (remove reports a change only when a key left, iterator removal), the JVM class and package
 * extension writers (module name "main" and zero flags are not stored) and DescriptorResolver
 * (method descriptors split into interned types, one reference per member).
 */
public class LinkedMapViewsTest {

    private static Map.Entry entry(Object key, Object value) {
        return new AbstractMap.SimpleEntry(key, value);
    }

    @Test
    public void entrySetMatchesValuesByReferenceAndRemovesInPlace() {
        ObjectLinkedMap map = new ObjectLinkedMap();
        String one = "one";
        for (int i = 0; i < 40; i++) {
            map.put("k" + i, i == 7 ? one : "v" + i);
        }
        map.put(null, one);
        EntrySetView2 entries = new EntrySetView2(map);
        assertEquals(41, entries.size());
        assertTrue(entries.contains(entry("k7", one)));
        // An equal but distinct value does not match.
        assertFalse(entries.contains(entry("k7", new String("one"))));
        assertFalse(entries.remove(entry("k7", new String("one"))));
        assertTrue(entries.contains(entry(null, one)));
        assertFalse(entries.contains("k7"));

        assertTrue(entries.remove(entry("k7", one)));
        assertFalse(entries.contains(entry("k7", one)));
        assertTrue(entries.remove(entry(null, one)));
        assertFalse(entries.contains(entry(null, one)));
        assertEquals(39, entries.size());
        // Every other entry is still found after the slots were shifted.
        for (int i = 0; i < 40; i++) {
            if (i != 7) {
                String v = (String) map.values[map.slotOf("k" + i)];
                assertTrue("k" + i, entries.contains(entry("k" + i, v)));
            }
        }
        assertEquals("k0", ((Map.Entry) entries.first()).getKey());
        assertEquals("k39", ((Map.Entry) entries.last()).getKey());

        // Removing most entries shrinks the table; the rest keep their order.
        for (int i = 0; i < 38; i++) {
            if (i != 7) {
                assertTrue(entries.remove(entry("k" + i, map.values[map.slotOf("k" + i)])));
            }
        }
        List keys = new ArrayList();
        for (Object e : entries) {
            keys.add(((Map.Entry) e).getKey());
        }
        assertEquals(List.of("k38", "k39"), keys);

        entries.clear();
        assertEquals(0, map.count);
        try {
            entries.first();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            entries.headSet(null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void keySetRemoveReportsChangeAndIteratorRemoves() {
        ObjectLinkedMap map = new ObjectLinkedMap();
        for (int i = 0; i < 10; i++) {
            map.put(i, "v" + i);
        }
        MapKeySet keys = new MapKeySet(map);
        assertTrue(keys.remove(3));
        assertFalse(keys.remove(3));
        assertFalse(keys.contains(3));
        Iterator it = keys.iterator();
        List seen = new ArrayList();
        while (it.hasNext()) {
            Object k = it.next();
            seen.add(k);
            if (((Integer) k) % 2 == 0) {
                it.remove();
            }
        }
        assertEquals(List.of(0, 1, 2, 4, 5, 6, 7, 8, 9), seen);
        assertEquals(List.of(1, 5, 7, 9), new ArrayList(keys));
        assertEquals(4, keys.size());
    }

    @Test
    public void extensionWritersSkipMainModuleAndZeroFlags() {
        NameTable strings = new NameTable();
        ClassMessage.Builder cls = new ClassMessage.Builder();
        NameRemapVisitor classWriter = new NameRemapVisitor(cls, strings);
        classWriter.setName("main");
        classWriter.setAccessFlags(0);
        assertTrue(cls.extensions.isEmpty());
        classWriter.setName("app");
        classWriter.setInternalName("a/B");
        classWriter.setAccessFlags(5);
        assertEquals(0, cls.extensions.get(ExtensionDefinitions.ninthExtension));
        assertEquals(1, cls.extensions.get(ExtensionDefinitions.eleventhExtension));
        assertEquals(5, cls.extensions.get(ExtensionDefinitions.twelfthExtension));

        PackageMessage.Builder pkg = new PackageMessage.Builder();
        ClassNameResolver packageWriter = new ClassNameResolver(strings, pkg);
        packageWriter.setLabel("main");
        assertTrue(pkg.extensions.isEmpty());
        packageWriter.setLabel("a/B");
        assertEquals(1, pkg.extensions.get(ExtensionDefinitions.thirteenthExtension));
    }

    @Test
    public void descriptorResolverSplitsAndInternsTypes() {
        TypeStore types = new TypeStore();
        DescriptorResolver resolver = new DescriptorResolver(new ResolveContext(types));
        MethodType proto = resolver.toMethodType("(I[[JLjava/lang/String;Z)V");
        assertSame(types.voidType, proto.returnType);
        assertEquals(4, proto.parameters.length);
        assertSame(types.intType, proto.parameters[0]);
        assertSame(types.createType("[[J"), proto.parameters[1]);
        assertSame(types.stringType, proto.parameters[2]);
        assertSame(types.booleanType, proto.parameters[3]);
        assertEquals(0, resolver.toMethodType("()Ljava/lang/Object;").parameters.length);
        assertSame(types.stringType, resolver.resolveName("java/lang/String"));
        assertSame(types.createType("[I"), resolver.resolveName("[I"));
        MethodRef m = resolver.findMethodRef(types.stringType, "length", "()I");
        assertSame(m, resolver.findMethodRef(types.stringType, "length", "()I"));
        assertEquals("length", m.name);
    }
}
