package app.core;

import static org.junit.Assert.*;

import analysis.types.SQLiteEventStore;
import analysis.types.SegmentList;
import model.ClassItem;
import model.ItemSet;
import org.junit.Test;

/**
 * Collector3 stores each item once with placeholder -1, answers -2 for unknown items and 0 for
 * null, drops empty item sets from API 17 on and empty segment lists always, and lets
 * setClassIndex overwrite; SegmentList sizes, truncates and compares without its offset.
 */
public class CollectorThreeTest {

    private static Collector3 collector(int api) {
        WriterOptions options = new WriterOptions();
        options.apiLevel = new ApiLevel(api);
        return new Collector3(options);
    }

    private static ItemSet itemSet(boolean empty) {
        return () -> empty;
    }

    private static SQLiteEventStore store(boolean empty) {
        return new SQLiteEventStore() {
            public boolean isEmpty() {
                return empty;
            }

            public void accept(Checks checks) {
            }
        };
    }

    @Test
    public void storesEachItemOnceAndAnswersMissingKeys() {
        Collector3 c = collector(21);
        TypeItem type = new TypeItem() {};
        assertTrue(c.addType(type));
        assertFalse(c.addType(type));
        assertEquals(1, c.typeSet.size());
        assertEquals(-1, Collector3.indexOf(c.typeSet, type));
        assertEquals(-2, Collector3.indexOf(c.typeSet, new TypeItem() {}));
        assertEquals(0, Collector3.indexOf(c.typeSet, null));

        ClassItem cls = sink -> { };
        assertTrue(c.addClass(cls));
        assertFalse(c.addClass(cls));
        assertEquals(-1, c.seenSet.getInt(cls));
        c.setClassIndex(cls, 7);
        assertEquals(7, c.seenSet.getInt(cls));
        ClassItem other = sink -> { };
        assertEquals(-2, c.seenSet.getInt(other));
        c.setClassIndex(other, 3);
        assertFalse(c.addClass(other));
    }

    @Test
    public void emptyItemSetsDependOnApiLevel() {
        Collector3 modern = collector(17);
        ItemSet empty = itemSet(true);
        assertFalse(modern.addItemSet(empty));
        assertEquals(0, modern.indexOfItemSet(empty));
        assertEquals(0, modern.rawSet.size());
        ItemSet full = itemSet(false);
        assertTrue(modern.addItemSet(full));
        assertEquals(-1, modern.indexOfItemSet(full));

        Collector3 old = collector(16);
        assertTrue(old.addItemSet(empty));
        assertFalse(old.addItemSet(empty));
        assertEquals(-1, old.indexOfItemSet(empty));
    }

    @Test
    public void segmentListsAreAddedOnlyWhenNotEmpty() {
        Collector3 c = collector(21);
        assertFalse(c.addSegmentList(SegmentList.EMPTY));
        SegmentList list = SegmentList.of(new SQLiteEventStore[] {store(false)}, 0);
        list.accept(c);
        assertEquals(-1, c.segmentSet.getInt(list));
        assertFalse(c.addSegmentList(list));
        assertSame(SegmentList.EMPTY, SegmentList.of(new SQLiteEventStore[] {store(true)}, 4));
    }

    @Test
    public void segmentListSizeTruncateAndEquality() {
        SQLiteEventStore a = store(false), b = store(false), d = store(false);
        SegmentList list = new SegmentList(new SQLiteEventStore[] {a, b, d}, 2);
        assertEquals(5, list.size());
        assertSame(list, list.truncate(5));
        SegmentList cut = list.truncate(2);
        assertArrayEquals(new SQLiteEventStore[] {a, b}, cut.segments);
        assertEquals(0, cut.offset);
        SegmentList longer = list.truncate(4);
        assertEquals(3, longer.segments.length);
        assertEquals(1, longer.offset);
        assertEquals(list, longer);
        assertEquals(list.hashCode(), longer.hashCode());
        assertNotEquals(list, cut);
        assertTrue(new SegmentList(SQLiteEventStore.EMPTY_ARRAY, 3).isEmpty());
    }
}
