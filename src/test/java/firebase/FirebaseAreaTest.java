package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.Element;
import core.InternedEntry;
import core.Table;
import crashlytics.CrashlyticsHolder;
import events.store.DroppedEventsCleaner;
import events.store.EventDatabase;
import inject.DoubleCheck;
import inject.Factory;
import intern.Interner;
import storage.FileStore;
import tasks.TaskAwaiter;

/**
 * The rules of the Firebase and data-transport glue: DoubleCheck creates once, the event store
 * records events dropped as too old and clears them, and TaskAwaiter gives a finished task's
 * result or failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAreaTest {
    @Test
    public void doubleCheckCreatesOnce() {
        AtomicInteger made = new AtomicInteger();
        Factory<Object> factory = () -> {
            made.incrementAndGet();
            return new Object();
        };
        inject.Provider<Object> provider = DoubleCheck.of(factory);
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, made.get());
    }

    @Test
    public void tooOldEventsAreRecordedAsDroppedAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        EventDatabase store = new EventDatabase(helper, () -> 5000L);
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES ('old', 10), ('old', 20), ('new', 4000)");

        // Two cleaner passes over the same too-old rows add up in one drop record.
        for (int pass = 0; pass < 2; pass++) {
            Cursor tooOld = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    new String[] { "1000" });
            EventDatabase.fetch(tooOld, cursor -> new DroppedEventsCleaner(store, 1).apply(cursor));
        }
        assertEquals(4L, (long) EventDatabase.fetch(db.rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] { "old", "1" }), c -> c.moveToFirst() ? c.getLong(0) : -1L));
        assertEquals(0, (int) EventDatabase.fetch(db.rawQuery(
                "SELECT COUNT(*) FROM log_event_dropped WHERE log_source = ?", new String[] { "new" }),
                c -> c.moveToFirst() ? c.getInt(0) : -1));

        new DroppedEventsCleaner(store, 0).apply(db);
        assertEquals(0, (int) EventDatabase.fetch(db.rawQuery("SELECT COUNT(*) FROM log_event_dropped", null),
                c -> c.moveToFirst() ? c.getInt(0) : -1));
        assertEquals(5000L, (long) EventDatabase.fetch(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null),
                c -> c.moveToFirst() ? c.getLong(0) : -1L));
        helper.close();
    }

    @Test
    public void awaitGivesACompletedTasksResult() {
        j4.j_2<String> source = new j4.j_2<>();
        source.b("done");
        assertEquals("done", TaskAwaiter.await(source.a, null));
    }

    @Test
    public void awaitThrowsAFailedTasksException() {
        j4.j_2<String> source = new j4.j_2<>();
        IOException failure = new IOException("no network");
        assertTrue(source.c(failure));
        assertFalse(source.a.isSuccessful());
        try {
            TaskAwaiter.await(source.a, null);
            fail("a failed task must throw");
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
    }

    @Test
    public void cachedCrashSettingsAreReadOnlyWhenTheFileHoldsJson() throws Exception {
        FileStore fileStore = new FileStore(RuntimeEnvironment.getApplication());
        File settings = new File(fileStore.filesDir, "com.crashlytics.settings.json");
        CrashlyticsHolder holder = new CrashlyticsHolder(fileStore);
        settings.delete();
        assertEquals(null, holder.readCachedSettings());
        try (FileWriter writer = new FileWriter(settings)) {
            writer.write("not json");
        }
        assertEquals(null, holder.readCachedSettings());
        try (FileWriter writer = new FileWriter(settings)) {
            writer.write("{\"cache_duration\": 3600}");
        }
        assertEquals(3600, holder.readCachedSettings().getInt("cache_duration"));
    }

    /** An element of a table in the tests: built as it is, initialized as told. */
    static final class TestElement implements Element {
        final boolean initialized;

        TestElement(boolean initialized) {
            this.initialized = initialized;
        }

        @Override
        public Element buildPartial() {
            return this;
        }

        @Override
        public boolean isInitialized() {
            return initialized;
        }
    }

    @Test
    public void internedElementsBuildATableInTheirOrderAndAnUnsetOneAbortsIt() {
        Map<InternedEntry, Object> interned = new HashMap<>();
        assertEquals(null, new CrashlyticsHolder(new Interner(interned)).buildTable());
        TestElement first = new TestElement(true);
        TestElement second = new TestElement(true);
        TestElement third = new TestElement(true);
        interned.put(new InternedEntry(third), 3);
        interned.put(new InternedEntry(first), 1);
        interned.put(new InternedEntry(second), 2);
        Table table = new CrashlyticsHolder(new Interner(interned)).buildTable();
        assertEquals(Arrays.asList(first, second, third), table.elements);
        interned.put(new InternedEntry(new TestElement(false)), 4);
        try {
            new CrashlyticsHolder(new Interner(interned)).buildTable();
            fail("an element with unset required parts must abort the table");
        } catch (com.google.protobuf.UninitializedMessageException expected) {
            // the table is not built
        }
    }
}
