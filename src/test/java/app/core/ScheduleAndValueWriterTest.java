package app.core;

import static org.junit.Assert.*;

import analysis.types.ReferenceVisitor;
import events.Event;
import events.EventRecord;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import priority.Priority;
import synchronization.SyncGuard;
import transport.EventBridge;
import transport.ScheduleEventTask;
import transport.TransportContext;

/**
 * ValueWriter hands the visitor to each element in order (none for DEFAULT); ScheduleEventTask: an unregistered backend is reported and nothing stored; a registered one
 * stores its decorated event and schedules upload attempt 1 under the guard; a failing store step
 * reaches the callback.
 */
public class ScheduleAndValueWriterTest {
    private final List<Object> log = new ArrayList<>();
    private final List<Exception> outcomes = new ArrayList<>();

    private static final class Record implements EventRecord {
        final Event source;

        Record(Event source) {
            this.source = source;
        }
    }

    private EventBridge bridge(boolean failingStore) {
        return new EventBridge(Runnable::run,
                name -> name.equals("cct") ? event -> new Record(event) : null,
                (target, attempt) -> log.add("schedule " + target.getBackendName() + " " + attempt),
                (target, event) -> {
                    if (failingStore) {
                        throw new IllegalStateException("disk full");
                    }
                    log.add(event);
                },
                section -> {
                    log.add("lock");
                    Object result = section.scheduleTask();
                    log.add("unlock");
                    return result;
                });
    }

    @Test
    public void scheduleStoresDecoratedEventOrReportsWhy() {
        Record original = new Record(null);
        new ScheduleEventTask(bridge(false), new TransportContext("cct", Priority.DEFAULT), outcomes::add, original).run();
        assertEquals(4, log.size());
        assertEquals("lock", log.get(0));
        Record stored = (Record) log.get(1);
        assertSame("the backend's decorated event is stored, not the original", original, stored.source);
        assertEquals("schedule cct 1", log.get(2));
        assertEquals("unlock", log.get(3));
        assertNull(outcomes.get(0));

        log.clear();
        outcomes.clear();
        new ScheduleEventTask(bridge(false), new TransportContext("missing", Priority.DEFAULT), outcomes::add, original).run();
        assertTrue(log.isEmpty());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'missing' is not registered", outcomes.get(0).getMessage());

        log.clear();
        outcomes.clear();
        new ScheduleEventTask(bridge(true), new TransportContext("cct", Priority.DEFAULT), outcomes::add, original).run();
        assertEquals(1, outcomes.size());
        assertTrue(outcomes.get(0) instanceof IllegalStateException);
        assertFalse("no upload is scheduled when storing fails", log.contains("schedule cct 1"));
    }

    @Test
    public void valueWriterVisitsEveryElementInOrder() {
        ReferenceVisitor visitor = new ReferenceVisitor();
        ValueWriter.DEFAULT.accept(visitor);
        assertTrue(log.isEmpty());
        ReferenceSource first = v -> log.add(new Object[] {"first", v});
        ReferenceSource second = v -> log.add(new Object[] {"second", v});
        new ValueWriter(ImmutableSeq.copyOf(Arrays.asList(first, second))).accept(visitor);
        assertEquals(2, log.size());
        assertEquals("first", ((Object[]) log.get(0))[0]);
        assertEquals("second", ((Object[]) log.get(1))[0]);
        assertSame(visitor, ((Object[]) log.get(1))[1]);
    }
}
