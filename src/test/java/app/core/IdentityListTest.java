package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

/**
 * AbstractIndexedList: ordered insertion by addAll, identity-based equals/hashCode/indexOf,
 * index checks and their messages, self-containing toString, clear as a range removal; and
 * PendingRequests: replay order of recorded fields, label and finish, and the refused provider.
 */
public class IdentityListTest {

    /** An AbstractIndexedList over an ArrayList. */
    static final class BackedList extends AbstractIndexedList {
        final ArrayList items = new ArrayList();

        BackedList(Object... values) {
            items.addAll(Arrays.asList(values));
        }

        @Override public int size() { return items.size(); }
        @Override public Object get(int i) { return items.get(i); }
        @Override public Object set(int i, Object o) { return items.set(i, o); }
        @Override public void add(int i, Object o) { items.add(i, o); }
        @Override public Object remove(int i) { return items.remove(i); }
        @Override public void moveElement(int from, int to) { items.subList(from, to).clear(); }

        @Override
        public ListCursor listIterator(int i) {
            ListIterator it = items.listIterator(i);
            return new ListCursor() {
                public boolean hasNext() { return it.hasNext(); }
                public Object next() { return it.next(); }
                public boolean hasPrevious() { return it.hasPrevious(); }
                public Object previous() { return it.previous(); }
                public int nextIndex() { return it.nextIndex(); }
                public int previousIndex() { return it.previousIndex(); }
                public void remove() { it.remove(); }
                public void set(Object o) { it.set(o); }
                public void add(Object o) { it.add(o); }
            };
        }
    }

    @Test
    public void addAllInsertsInOrderAndClearRemovesAll() {
        BackedList list = new BackedList("x", "y");
        assertTrue(list.addAll(1, Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("x", "a", "b", "y"), list.items);
        assertFalse(list.addAll(Collections.emptyList()));
        assertTrue(list.addAll(Arrays.asList("z")));
        assertEquals("z", list.items.get(4));
        list.clear();
        assertTrue(list.items.isEmpty());
    }

    @Test
    public void equalityHashingAndSearchUseIdentity() {
        String a = new String("a");
        String b = new String("a");
        BackedList first = new BackedList(a, b, a);
        assertEquals(first, new BackedList(a, b, a));
        assertEquals(first, new ArrayList(Arrays.asList(a, b, a)));
        assertNotEquals(first, new BackedList(b, b, a));
        assertNotEquals(first, new BackedList(a, b));
        assertEquals(1, new BackedList().hashCode());
        int expected = ((31 + System.identityHashCode(a)) * 31 + System.identityHashCode(b)) * 31 + System.identityHashCode(a);
        assertEquals(expected, first.hashCode());
        assertEquals(1, first.indexOf(b));
        assertEquals(2, first.lastIndexOf(a));
        assertEquals(-1, first.indexOf(new String("a")));
        assertFalse(first.contains("a".concat("")));
    }

    @Test
    public void indexChecksAndToString() {
        BackedList list = new BackedList("p", "q");
        assertMessage("Index (-1) is negative", () -> list.addAll(-1, Arrays.asList("r")));
        assertMessage("Index (3) is greater than list size (2)", () -> list.checkPositionIndex(3));
        list.checkPositionIndex(2);
        assertMessage("Index (2) is greater than or equal to list size (2)", () -> list.checkElementIndex(2));
        assertMessage("Start index (2) is greater than end index (1)", () -> list.subList(2, 1));
        assertTrue(list.subList(1, 1).isEmpty());
        list.add(1, list);
        assertEquals("[p, (this list), q]", list.toString());
    }

    static void assertMessage(String message, Runnable action) {
        try {
            action.run();
            fail("no exception");
        } catch (IndexOutOfBoundsException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void pendingRequestsReplayInOrder() {
        PendingRequests pending = new PendingRequests();
        pending.newField(1, 2, 3, "first");
        pending.newField(4, 5, 6, "second");
        List seen = new ArrayList();
        RequestVisitor target = new RequestVisitor() {
            @Override
            public EntryVisitor newField(int flags, int accessorFlags, int mutatorFlags, String name) {
                seen.add(name + flags + accessorFlags + mutatorFlags);
                return null;
            }

            @Override
            public void setLabel(String name) {
                seen.add("label " + name);
            }

            @Override
            public void finish() {
                seen.add("finish");
            }
        };
        pending.apply(target);
        assertEquals(Arrays.asList("first123", "second456", "finish"), seen);
        seen.clear();
        pending.setLabel("module");
        pending.apply(target);
        assertEquals(Arrays.asList("first123", "second456", "label module", "finish"), seen);
        try {
            pending.apply(() -> RequestVisitor.TYPE);
            fail("no exception");
        } catch (IllegalArgumentException e) {
            assertEquals("Failed requirement.", e.getMessage());
        }
    }
}
