package app.core;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/** A read-only list as a ListBuilder builds it; it hands on to a Guava ImmutableList. */
public final class ItemList extends AbstractList {
    public final ImmutableList items;

    public ItemList(ImmutableList items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
