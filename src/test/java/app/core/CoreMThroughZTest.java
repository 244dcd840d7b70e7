package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

/** Rules of the compiler helpers written for app/core M–Z: entries, identity index, shared helpers. */
public class CoreMThroughZTest {

    @Test
    public void entryPairIsFixedAndEqualsAnyEntryWithSameKeyAndValue() {
        EntryPair pair = new EntryPair("k", 1);
        assertEquals("k", pair.getKey());
        assertEquals(1, pair.getValue());
        assertEquals(new AbstractMap.SimpleEntry<Object, Object>("k", 1), pair);
        assertEquals(new AbstractMap.SimpleEntry<Object, Object>("k", 1).hashCode(), pair.hashCode());
        assertNotEquals(new EntryPair("k", 2), pair);
        assertEquals(new EntryPair(null, null), new EntryPair(null, null));
        assertEquals("k=1", pair.toString());
        try {
            pair.setValue(2);
            fail("setValue must be refused");
        } catch (UnsupportedOperationException expected) {
            assertEquals(1, pair.getValue());
        }
    }

    @Test
    public void indexMapComparesByIdentityAndLastPutWins() {
        IndexMap map = new IndexMap();
        String a = new String("x");
        String b = new String("x");
        map.putIndex(0, a);
        assertTrue(map.containsKey(a));
        assertFalse(map.containsKey(b));
        assertEquals(-1, map.indexOf(b));
        map.putIndex(5, a);
        map.putIndex(2, b);
        assertEquals(5, map.indexOf(a));
        assertEquals(2, map.indexOf(b));
    }

    @Test
    public void codecHelpersBuildMessagesSetsAndHashes() {
        assertEquals("Index (3) is negative", Codec.joinWithInt("Index (", 3, ") is negative"));
        assertEquals("Key (7) out of range [0", Codec.stringBuilderOf("Key (", 7, ") out of range [").append(0).toString());
        assertEquals("this:r", Codec.newBuilder("this:").append("r").toString());

        Set identity = Codec.newIdentitySet();
        identity.add(new String("a"));
        identity.add(new String("a"));
        assertEquals(2, identity.size());
        Set plainIdentity = CollectionUtil.newIdentitySet();
        plainIdentity.add(new String("b"));
        assertFalse(plainIdentity.contains("b" + ""));

        ArrayList list = Codec.arrayToList("p", "q");
        list.add("r");
        assertEquals(3, list.size());
        assertEquals("p", list.get(0));

        // The hash depends only on hashCode, is 0 for null, and spreads high bits into low ones.
        assertEquals(0, Codec.hashOf(null));
        assertEquals(Codec.hashOf("same"), Codec.hashOf(new String("same")));
        // Keys differing only above bit 16 all share low bits 0; spread, their low four bits vary.
        Set<Integer> lowBits = new java.util.HashSet<>();
        for (int i = 0; i < 16; i++) {
            lowBits.add(Codec.hashOf(i << 16) & 15);
        }
        assertTrue(lowBits.size() > 8);

        Map<String, Integer> sorted = new TreeMap<>();
        sorted.put("a", 1);
        assertEquals(1, Codec.getOrNull(sorted, "a"));
        assertNull(Codec.getOrNull(sorted, 42));
        assertNull(Codec.getOrNull(sorted, null));

        assertTrue(CollectionUtil.equal(null, null));
        assertTrue(CollectionUtil.equal("a", new String("a")));
        assertFalse(CollectionUtil.equal("a", null));
    }

    @Test
    public void extensionTypesAreEqualByClass() {
        ExtensionType type = new ExtensionType(String.class);
        assertEquals(new ExtensionType(String.class), type);
        assertEquals(String.class.hashCode(), type.hashCode());
        assertNotEquals(new ExtensionType(Integer.class), type);
        assertEquals("java.lang.String", type.toString());
    }
}
