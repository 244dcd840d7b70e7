package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import jobs.EventLoopBase;
import scheduler.TaskScheduler;

/**
 * The rules the coroutine copies hold: the priority heap's order and in-place removal, and the
 * resizable array's growth.
 */
public class CoroutineCopiesTest {
    private static EventLoopBase.ScheduledTask task(long nanoTime) {
        return new EventLoopBase.ScheduledTask(nanoTime, () -> { });
    }

    @Test
    public void heapGivesTasksBackEarliestFirst() {
        EventLoopBase.ScheduledTaskQueue heap = new EventLoopBase.ScheduledTaskQueue();
        long[] times = {50, 10, 40, 30, 20, 60, 5};
        for (long time : times) {
            heap.addImpl(task(time));
        }
        long[] expected = {5, 10, 20, 30, 40, 50, 60};
        for (long time : expected) {
            assertEquals(time, heap.removeAtImpl(0).nanoTime);
        }
        assertEquals(0, heap.size());
    }

    @Test
    public void heapRemovesANodeInPlaceAndDetachesIt() {
        EventLoopBase.ScheduledTaskQueue heap = new EventLoopBase.ScheduledTaskQueue();
        EventLoopBase.ScheduledTask middle = task(30);
        heap.addImpl(task(10));
        heap.addImpl(task(20));
        heap.addImpl(middle);
        heap.addImpl(task(40));
        heap.addImpl(task(50));

        assertSame(middle, heap.removeAtImpl(middle.heapIndex));
        assertEquals(-1, middle.heapIndex);
        assertNull(middle.getHeap());
        assertEquals(4, heap.size());
        // every node still knows its slot
        for (int i = 0; i < heap.size(); i++) {
            assertEquals(i, ((EventLoopBase.ScheduledTask) ((Object[]) heap.items)[i]).heapIndex);
        }
        long[] expected = {10, 20, 40, 50};
        for (long time : expected) {
            assertEquals(time, heap.removeAtImpl(0).nanoTime);
        }
    }

    @Test
    public void arrayGrowsToDoubleOrToTheIndexAndKeepsItsEntries() {
        TaskScheduler scheduler = new TaskScheduler(1, "test");
        TaskScheduler.WorkerThread first = new TaskScheduler.WorkerThread(scheduler, 1);
        TaskScheduler.WorkerThread second = new TaskScheduler.WorkerThread(scheduler, 5);
        TaskScheduler.WorkerThread third = new TaskScheduler.WorkerThread(scheduler, 20);
        ResizableArray<TaskScheduler.WorkerThread> array = new ResizableArray<>(4);

        array.set(1, first);
        assertEquals(4, array.size());
        // past the end: to double the length, or to index + 1 when that is more
        array.set(5, second);
        assertEquals(8, array.size());
        array.set(20, third);
        assertEquals(21, array.size());

        assertSame(first, array.get(1));
        assertSame(second, array.get(5));
        assertSame(third, array.get(20));
        assertNull(array.get(2));
        // past the length reads as null, without growing
        assertNull(array.get(30));
        assertEquals(21, array.size());
    }
}
