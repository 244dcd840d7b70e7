package app.core;

import java.util.NoSuchElementException;

/**
 * Live view of the positions [from, to) of an AbstractIndexedList: reads and changes go through
 * to the list, shifted by from.
 */
public final class IndexedSubList extends AbstractIndexedList {
    public final AbstractIndexedList list;
    public final int from;
    public int to;

    public IndexedSubList(AbstractIndexedList list, int from, int to) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    @Override
    public int size() {
        return this.to - this.from;
    }

    @Override
    public Object get(int i) {
        checkElementIndex(i);
        return this.list.get(this.from + i);
    }

    @Override
    public Object set(int i, Object element) {
        checkElementIndex(i);
        return this.list.set(this.from + i, element);
    }

    @Override
    public void add(int i, Object element) {
        checkPositionIndex(i);
        this.list.add(this.from + i, element);
        this.to++;
    }

    @Override
    public Object remove(int i) {
        checkElementIndex(i);
        this.to--;
        return this.list.remove(this.from + i);
    }

    @Override
    public void moveElement(int start, int end) {
        checkPositionIndex(start);
        checkPositionIndex(end);
        this.list.moveElement(this.from + start, this.from + end);
        this.to -= end - start;
    }

    @Override
    public ListCursor listIterator(int index) {
        checkPositionIndex(index);
        return new ListCursor() {
            /** Position of the element after the cursor. */
            int pos = index;
            /** Position last returned by next or previous, or -1 once removed or added at. */
            int last = -1;

            @Override
            public boolean hasNext() {
                return this.pos < size();
            }

            @Override
            public boolean hasPrevious() {
                return this.pos > 0;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.last = this.pos++;
                return get(this.last);
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.last = --this.pos;
                return get(this.last);
            }

            @Override
            public int nextIndex() {
                return this.pos;
            }

            @Override
            public int previousIndex() {
                return this.pos - 1;
            }

            @Override
            public void remove() {
                if (this.last == -1) {
                    throw new IllegalStateException();
                }
                IndexedSubList.this.remove(this.last);
                if (this.last < this.pos) {
                    this.pos--;
                }
                this.last = -1;
            }

            @Override
            public void set(Object element) {
                if (this.last == -1) {
                    throw new IllegalStateException();
                }
                IndexedSubList.this.set(this.last, element);
            }

            @Override
            public void add(Object element) {
                IndexedSubList.this.add(this.pos++, element);
                this.last = -1;
            }
        };
    }
}
