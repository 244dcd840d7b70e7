package jobs;

import coroutines.HeapNode;
import coroutines.PriorityHeap;

/**
 * An event loop's delayed tasks: each is due at a nanoTime and waits in a min-heap by that time;
 * processNextEvent runs the tasks that are due, earliest first.
 */
public class EventLoopBase {
    private final ScheduledTaskQueue delayed = new ScheduledTaskQueue();

    protected long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Queues block to run delayNanos from now; the returned task can be disposed before it runs.
     */
    public final ScheduledTask schedule(long delayNanos, Runnable block) {
        ScheduledTask task = new ScheduledTask(nanoTime() + Math.max(0L, delayNanos), block);
        synchronized (this.delayed) {
            this.delayed.addImpl(task);
        }
        return task;
    }

    /**
     * Runs every task that is due; returns the nanoseconds until the next one, or Long.MAX_VALUE
     * when none is left.
     */
    public long processNextEvent() {
        while (true) {
            ScheduledTask next;
            synchronized (this.delayed) {
                next = this.delayed.peek();
                if (next == null) {
                    return Long.MAX_VALUE;
                }
                long wait = next.nanoTime - nanoTime();
                if (wait > 0) {
                    return wait;
                }
                this.delayed.removeAtImpl(0);
            }
            next.block.run();
        }
    }

    /**
     * A task due at nanoTime; it keeps its slot (heapIndex) and heap so it can be removed in place.
     */
    public static class ScheduledTask implements HeapNode, Comparable<ScheduledTask> {
        public final long nanoTime;
        public final Runnable block;
        public int heapIndex = -1;
        private ScheduledTaskQueue heap;

        public ScheduledTask(long nanoTime, Runnable block) {
            this.nanoTime = nanoTime;
            this.block = block;
        }

        @Override
        public void setIndex(int index) {
            this.heapIndex = index;
        }

        @Override
        public void setHeap(ScheduledTaskQueue heap) {
            this.heap = heap;
        }

        public ScheduledTaskQueue getHeap() {
            return this.heap;
        }

        @Override
        public int compareTo(ScheduledTask other) {
            // by difference, so the order holds across nanoTime overflow
            long diff = this.nanoTime - other.nanoTime;
            return diff > 0 ? 1 : diff < 0 ? -1 : 0;
        }

        /**
         * Takes this task out of its queue if it is still waiting.
         */
        public final void dispose() {
            ScheduledTaskQueue heap = this.heap;
            if (heap != null) {
                synchronized (heap) {
                    heap.remove(this);
                }
            }
        }
    }

    /**
     * The heap of waiting tasks, earliest at slot 0.
     */
    public static class ScheduledTaskQueue extends PriorityHeap<ScheduledTask> {
        public final ScheduledTask peek() {
            // read as Object[]: the array is a HeapNode[], not a ScheduledTask[]
            Object[] items = this.items;
            return items == null || size() == 0 ? null : (ScheduledTask) items[0];
        }

        /**
         * Removes task if it is in this queue; false otherwise.
         */
        public final boolean remove(ScheduledTask task) {
            if (task.getHeap() != this || task.heapIndex < 0) {
                return false;
            }
            removeAtImpl(task.heapIndex);
            return true;
        }
    }
}
