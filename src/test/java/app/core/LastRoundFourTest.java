package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import org.junit.Test;

/** Covers MapEntryView over an identity map slot: live reads and write-through setValue, identity-keyed equals, and its hash and text forms. */
public class LastRoundFourTest {

    private static IdentityLinkedMap mapWith(Object key, int value) {
        IdentityLinkedMap map = new IdentityLinkedMap();
        map.putInt(value, key);
        return map;
    }

    @Test
    public void slotViewReadsAndWritesThroughToTheMap() {
        String key = new String("k");
        IdentityLinkedMap map = mapWith(key, 7);
        MapEntryView view = new MapEntryView(map, map.firstIndex, 0);
        assertSame(key, view.getKey());
        assertEquals(7, view.getIntValue());

        // setValue returns the old value and the map sees the new one.
        assertEquals(7, view.setValue(9));
        assertEquals(9, map.getInt(key));

        // A later map write shows through the same view.
        map.putInt(11, key);
        assertEquals(11, view.getValue());
        assertEquals(11, view.getIntValue());

        try {
            view.setValue(null);
            fail("null value must not unbox");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void equalsComparesKeysByIdentity() {
        String key = new String("k");
        IdentityLinkedMap map = mapWith(key, 3);
        MapEntryView view = new MapEntryView(map, map.firstIndex, 0);

        assertTrue(view.equals(new AbstractMap.SimpleEntry(key, 3)));
        // An equal but distinct key does not match.
        assertFalse(view.equals(new AbstractMap.SimpleEntry(new String("k"), 3)));
        assertFalse(view.equals(new AbstractMap.SimpleEntry(key, 4)));
        assertFalse(view.equals("k=>3"));

        assertEquals(System.identityHashCode(key) ^ 3, view.hashCode());
        assertEquals("k=>3", view.toString());
    }
}
