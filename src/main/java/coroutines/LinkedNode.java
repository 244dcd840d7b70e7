package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list of segments. The last node (no next) is the tail and
 * is never removed; a removable node is unlinked by joining its nearest live neighbours.
 */
public abstract class LinkedNode<N extends LinkedNode<N>> {
    private static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    private static final AtomicReferenceFieldUpdater<LinkedNode, Object> PREV = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");

    private volatile Object _next;
    private volatile Object _prev;

    public LinkedNode(N prev) {
        this._prev = prev;
    }

    public final N getNext() {
        return (N) NEXT.get(this);
    }

    public final N getPrev() {
        return (N) PREV.get(this);
    }

    /**
     * Links next after this node if it has no next yet; false when another node got there first.
     */
    public final boolean trySetNext(N next) {
        return NEXT.compareAndSet(this, null, next);
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    /**
     * True when this node may be unlinked from the list.
     */
    public abstract boolean isRemovable();

    /**
     * Unlinks this node: the nearest live node on the left and on the right are linked to each
     * other, retried while one of them became removable meanwhile. A tail stays.
     */
    public final void remove() {
        if (isTail()) {
            return;
        }
        while (true) {
            N prev = aliveLeft();
            N next = aliveRight();
            // a node whose prev was already cleared keeps it cleared
            while (true) {
                Object current = PREV.get(next);
                if (current == null || PREV.compareAndSet(next, current, prev)) {
                    break;
                }
            }
            if (prev != null) {
                NEXT.set(prev, next);
            }
            if (next.isRemovable() && !next.isTail()) {
                continue;
            }
            if (prev != null && prev.isRemovable()) {
                continue;
            }
            return;
        }
    }

    private N aliveLeft() {
        N current = getPrev();
        while (current != null && current.isRemovable()) {
            current = current.getPrev();
        }
        return current;
    }

    private N aliveRight() {
        N current = getNext();
        while (current.isRemovable()) {
            N next = current.getNext();
            if (next == null) {
                return current;
            }
            current = next;
        }
        return current;
    }
}
