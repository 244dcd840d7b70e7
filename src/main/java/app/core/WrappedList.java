package app.core;

import java.util.List;
import java.util.ListIterator;

/** Live list of the values under one key of an AbstractMultimap (see TrackedCollection). */
public class WrappedList extends TrackedCollection implements List {

    public WrappedList(AbstractMultimap multimap, Object key, List list, TrackedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }

    public final List list() {
        return (List) this.collection;
    }

    @Override
    public boolean addAll(int index, java.util.Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = list().addAll(index, values);
        if (changed) {
            this.multimap.totalSize += this.collection.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public Object get(int index) {
        checkState();
        return list().get(index);
    }

    @Override
    public Object set(int index, Object element) {
        checkState();
        return list().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkState();
        boolean wasEmpty = this.collection.isEmpty();
        list().add(index, element);
        this.multimap.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        checkState();
        Object value = list().remove(index);
        this.multimap.totalSize--;
        syncSize();
        return value;
    }

    @Override
    public int indexOf(Object o) {
        checkState();
        return list().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        checkState();
        return list().lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        checkState();
        return new WrappedListIterator(this, list().listIterator(index));
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        checkState();
        List sub = list().subList(fromIndex, toIndex);
        TrackedCollection root = this.ancestor == null ? this : this.ancestor;
        return sub instanceof java.util.RandomAccess ? new RandomAccessWrappedList(this.multimap, this.key, sub, root) : new WrappedList(this.multimap, this.key, sub, root);
    }

    /** List iterator that keeps the multimap's count in step with its add and remove. */
    public static final class WrappedListIterator extends ModCheckingIterator implements ListIterator {
        public WrappedListIterator(WrappedList owner, ListIterator iterator) {
            super(owner, iterator);
        }

        private ListIterator delegate() {
            this.owner.checkState();
            if (this.owner.collection != this.collection) {
                throw new java.util.ConcurrentModificationException();
            }
            return (ListIterator) this.iterator;
        }

        @Override
        public boolean hasPrevious() {
            return delegate().hasPrevious();
        }

        @Override
        public Object previous() {
            return delegate().previous();
        }

        @Override
        public int nextIndex() {
            return delegate().nextIndex();
        }

        @Override
        public int previousIndex() {
            return delegate().previousIndex();
        }

        @Override
        public void set(Object value) {
            delegate().set(value);
        }

        @Override
        public void add(Object value) {
            boolean wasEmpty = this.owner.isEmpty();
            delegate().add(value);
            this.owner.multimap.totalSize++;
            if (wasEmpty) {
                this.owner.addToMap();
            }
        }
    }
}
