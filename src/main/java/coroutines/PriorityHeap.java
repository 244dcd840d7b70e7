/*
 * Keeps scheduled tasks in an array-backed binary min-heap, where slot i has its children at 2i+1
 * and 2i+2. addImpl appends and sifts up. removeAtImpl moves the last element into the vacated
 * slot and sifts it up or down. swap keeps each node's stored index equal to its slot. A node also
 * learns which queue holds it, and loses that link and gets index -1 when removed.
 */
package coroutines;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.Intrinsics;
import jobs.EventLoopBase;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");
    private volatile int _size;
    public T[] items;

    public final int size() {
        return sizeUpdater.get(this);
    }

    public final T removeAtImpl(int index) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);
        // The size shrinks first, so size() below names the old last slot; e.g. removing slot 1
        // from five items swaps slot 1 with slot 4.
        int newSize = this.size() - 1;
        sizeUpdater.set(this, newSize);
        sift: {
            // When the removed slot is already the last one, nothing moves and it is detached
            // below as is.
            if (index < this.size()) {
                this.swap(index, this.size());
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = items[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode parentNode = items[parent];
                    Intrinsics.checkNotNull(parentNode);
                    // The moved element is smaller than its new parent, so it can only belong
                    // higher up and sifting down is skipped.
                    if (comparable.compareTo(parentNode) < 0) {
                        this.swap(index, parent);
                        this.siftUpFrom(parent);
                        break sift;
                    }
                }
                // sift down towards the smaller child
                while (true) {
                    // The loop ends at a leaf, or when the element is no larger than its smaller
                    // child.
                    int child = index * 2 + 1;
                    if (child >= this.size()) {
                        break;
                    }
                    T[] current = this.items;
                    Intrinsics.checkNotNull(current);
                    int right = child + 1;
                    if (right < this.size()) {
                        HeapNode rightNode = current[right];
                        Intrinsics.checkNotNull(rightNode);
                        Comparable comparable = (Comparable) rightNode;
                        HeapNode leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        if (comparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode node = current[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    this.swap(index, child);
                    index = child;
                }
            }
        }
        // After sifting, the removed element sits in the old last slot, because every sift step
        // touches only lower slots; clearing that slot leaves no stale reference in the array.
        HeapNode removed = items[this.size()];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        items[this.size()] = null;
        return (T) removed;
    }

    public final void swap(int i, int j) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);
        HeapNode first = items[j];
        Intrinsics.checkNotNull(first);
        HeapNode second = items[i];
        Intrinsics.checkNotNull(second);
        items[i] = (T) first;
        items[j] = (T) second;
        // Both moved nodes are re-indexed here, so a node's recorded index matches its slot after
        // every move.
        first.setIndex(i);
        second.setIndex(j);
    }

    public final void addImpl(EventLoopBase.ScheduledTask node) {
        node.setHeap((EventLoopBase.ScheduledTaskQueue) this);
        HeapNode[] items = this.items;
        if (items == null) {
            // The first insertion allocates four slots, and a full array doubles, e.g. four items
            // in four slots grow to eight.
            items = new HeapNode[4];
            this.items = (T[]) items;
        } else if (this.size() >= items.length) {
            Object[] copy = Arrays.copyOf(items, this.size() * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            items = (HeapNode[]) copy;
            this.items = (T[]) items;
        }
        int curSize = this.size();
        sizeUpdater.set(this, curSize + 1);
        items[curSize] = node;
        // heapIndex is written directly on the task rather than through setIndex; if the task then
        // moves, swap corrects it during the sift.
        node.heapIndex = curSize;
        this.siftUpFrom(curSize);
    }

    public final void siftUpFrom(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] items = this.items;
            Intrinsics.checkNotNull(items);
            parent = (index - 1) / 2;
            HeapNode parentNode = items[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            HeapNode node = items[index];
            Intrinsics.checkNotNull(node);
            // Stops at the first parent that is not larger; equal keys are not swapped.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            this.swap(index, parent);
        }
    }
}
