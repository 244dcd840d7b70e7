package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.TypeScope;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * Covers PlatformTable's Android-only resolution (shared entry, null slot, session lookup and its
 * failure without options), EmptyTransformer's pass-through, Tracker's seen/pending bookkeeping
 * and DelegatingCollector's hand-over to its provider.
 */
public class PredicateCopiesTest {

    @Test
    public void platformTableResolvesOnlyAndroidToItsSharedEntry() {
        PlatformTable table = new EmptyTransformer();
        Platform android = Platform.ANDROID_PLATFORM;
        assertSame(Resolution.Entry.ANDROID, table.entryFor(android));
        // The Android slot of the table is never filled.
        assertNull(table.entries[android.index]);

        ResolveContext context = new ResolveContext(new TypeStore());
        context.options = new Component(android);
        assertSame(Resolution.Entry.ANDROID, PlatformTable.forSession(context));

        // A view without project options cannot be resolved.
        try {
            PlatformTable.forSession(new ResolveContext(new TypeStore()));
            fail("forSession without options");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void emptyTransformerKeepsTheFallbackAndNeverResolves() {
        EmptyTransformer table = new EmptyTransformer();
        Resolution fallback = new Resolution.Entry(Platform.ANDROID_PLATFORM);
        assertSame(fallback, table.resolve(null, fallback));
        assertSame(fallback, table.resolveAll(Collections.emptyList(), fallback));
        assertSame(Unresolved.INSTANCE, table.resolveAll(List.of("a", "b"), Unresolved.INSTANCE));
        // Even an Android project stays unresolved here, unlike the base table's create.
        assertSame(Unresolved.INSTANCE, table.create(new Component(Platform.ANDROID_PLATFORM)));
    }

    @Test
    public void trackerQueuesItemsAndMarksTheirTypesSeen() {
        Tracker tracker = new Tracker();
        ClassType a = new ClassType("a.A");
        ClassType b = new ClassType("a.B");
        ClassDecl item = new ClassDecl(a, new ClassModifiers(1), null, new ClassType[0],
                new ArrayList<>(), new ArrayList<>());
        assertTrue(tracker.isUnseen(a));

        tracker.track(item);
        assertFalse(tracker.isUnseen(a));
        assertTrue(tracker.isUnseen(b));
        assertEquals(List.of(item), tracker.pending);
        assertTrue(tracker.accepted.isEmpty());

        // Tracking the same item again queues it twice; seen stays a set.
        tracker.track(item);
        assertEquals(2, tracker.pending.size());
        assertEquals(1, tracker.seen.size());
    }

    @Test
    public void delegatingCollectorHandsKeyStoreAndTrackerToItsProvider() {
        TypeStore store = new TypeStore();
        ResolveContext context = new ResolveContext(store);
        Tracker tracker = new Tracker();
        Object[] seen = new Object[3];
        Collection result = new ArrayList<>(List.of("candidate"));
        ChainResolver resolver = new DelegatingCollector(new TypeScope(), (key, s, t) -> {
            seen[0] = key;
            seen[1] = s;
            seen[2] = t;
            return result;
        });

        assertSame(result, resolver.collectCandidates(null, context,
                new analysis.source.Location("A.java", 1, 1), new Settings(), tracker));
        assertNull(seen[0]);
        assertSame(store, seen[1]);
        assertSame(tracker, seen[2]);
    }
}
