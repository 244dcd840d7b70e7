/*
 * Lets a heap element record its array slot and owning queue.
 */
package coroutines;

import jobs.EventLoopBase;

public interface HeapNode {
    void setIndex(int index);

    void setHeap(EventLoopBase.ScheduledTaskQueue heap);
}
