package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import collect.MapBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

/** CollectionView: an entry of the multiset view is contained only with the multiset's exact positive count, sizes and positions follow distinct elements, and the key view answers containment, position, iteration and forEach from its map's keys in entry order. */
public class MultisetKeyViewsTest {

    private static BaseMapView map() {
        return new MapBuilder(3).put("a", Arrays.asList(1, 2)).put("b", Arrays.asList(3)).put("c", Arrays.asList(4, 5, 6)).build();
    }

    @Test
    public void multisetViewMatchesExactCounts() {
        CollectionView view = new CollectionView(new KeySetView(new UnmodifiableMultimap(6, map())));
        assertTrue(view.contains(new CountedEntry(2, "a")));
        assertTrue(view.contains(new CountedEntry(3, "c")));
        assertFalse(view.contains(new CountedEntry(1, "a")));
        assertFalse(view.contains(new CountedEntry(0, "z")));
        assertFalse(view.contains("a"));
        assertEquals(3, view.size());
        CountedElement second = (CountedElement) view.get(1);
        assertEquals("b", second.getElement());
        assertEquals(1, second.getCount());
    }

    @Test
    public void keyViewReadsKeysInEntryOrder() {
        CollectionView view = new CollectionView(map());
        assertTrue(view.contains("b"));
        assertFalse(view.contains(Arrays.asList(3)));
        assertEquals(3, view.size());
        assertEquals("c", view.get(2));
        List seen = new ArrayList();
        for (Iterator it = view.iterator(); it.hasNext(); ) {
            seen.add(it.next());
        }
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        List visited = new ArrayList();
        view.forEach(visited::add);
        assertEquals(Arrays.asList("a", "b", "c"), visited);
        List split = new ArrayList();
        view.spliterator().forEachRemaining(split::add);
        assertEquals(Arrays.asList("a", "b", "c"), split);
    }
}
