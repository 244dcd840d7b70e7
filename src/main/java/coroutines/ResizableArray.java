/*
 * Holds references in an atomic array that grows on demand by swapping a bigger copy into the
 * volatile field. Reads beyond the current length yield null instead of failing.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

import scheduler.TaskScheduler;

public final class ResizableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public ResizableArray(int capacity) {
        this.array = new AtomicReferenceArray(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final T get(int index) {
        T result;
        AtomicReferenceArray<T> array = this.array;
        if (index < array.length()) {
            result = array.get(index);
        } else {
            result = null;
        }
        return result;
    }

    public final void set(int index, TaskScheduler.WorkerThread value) {
        AtomicReferenceArray<T> array = this.array;
        int size = array.length();
        if (index < size) {
            array.set(index, (T) value);
            return;
        }
        // grow to at least double the current length
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray((index + 1) < (2 * size) ? 2 * size : index + 1);
        for (int i = 0; i < size; i++) {
            Object ref = array.get(i);
            atomicReferenceArray.set(i, ref);
        }
        atomicReferenceArray.set(index, (T) value);
        // The field is replaced only after the copy and the new value are in place, so readers see
        // either the old array or the filled new one.
        this.array = atomicReferenceArray;
    }
}
