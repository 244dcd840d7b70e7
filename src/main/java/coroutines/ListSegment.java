/*
 * Packs a linked-list segment's count of cleaned slots and its count of outside pointers into one
 * atomic int, so both can be checked and changed together. A segment counts as removable once
 * every slot is cleaned, no pointers remain and a next segment exists.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutines2.CoroutineContext;
import jobs.NotCompletedMarker;

public abstract class ListSegment<S extends ListSegment<S>>
        extends LinkedNode<S>
        implements NotCompletedMarker {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ListSegment.class, "cleanedAndPointers");
    public final long id;
    // pointer count in the upper 16 bits, cleaned slot count below
    private volatile int cleanedAndPointers;

    public ListSegment(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemovable() {
        // The whole state equals the segment size only when the pointer half is zero; e.g. a
        // size-16 segment with all slots cleaned and no pointers holds exactly 16.
        return cleanedAndPointersUpdater.get(this) == this.getSegmentSize() && !(getNext() == null);
    }

    public final boolean releasePointer() {
        // Adding 0xFFFF0000 subtracts one pointer (0x10000) in 32-bit arithmetic; e.g. 0x10010
        // becomes 0x10, which is 16 for a size-16 segment.
        return cleanedAndPointersUpdater.addAndGet(this, 0xFFFF0000) == this.getSegmentSize() && !(getNext() == null);
    }

    public abstract void cleanSlot(int index, CoroutineContext context);

    public final void incrementPointers() {
        // Bumps the low cleaned count; the segment unlinks itself only when that makes it fully
        // cleaned with no pointers held.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        int oldState;
        do {
            oldState = cleanedAndPointersUpdater.get(this);
            // Refuses a new pointer on a segment that is already removable, so a segment ready to
            // be unlinked is not picked up again; otherwise the CAS is retried until it adds
            // 0x10000.
            if (oldState == this.getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, oldState, oldState + 0x10000));
        return true;
    }
}
