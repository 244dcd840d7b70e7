package app.core;

/**
 * The list view of an immutable set: positions come from the backing list, membership from the
 * set itself.
 */
public final class DelegatingList extends ImmutableSeq {
    public final Capacity set;
    public final ImmutableSeq list;

    public DelegatingList(Capacity set, ImmutableSeq list) {
        this.set = set;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.set.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return this.set.isEmpty();
    }
}
