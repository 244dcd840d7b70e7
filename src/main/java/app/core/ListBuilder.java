package app.core;

import com.google.common.collect.ImmutableList;

/** Collects elements in order and builds them into an ItemList (Guava's ImmutableList.Builder). */
public final class ListBuilder {
    public final ImmutableList.Builder builder;

    public ListBuilder(int expectedSize) {
        this.builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    /** Appends element; null is refused. */
    public ListBuilder add(Object element) {
        this.builder.add(element);
        return this;
    }

    /** Appends every element of elements, in their order. */
    public ListBuilder addAll(Iterable elements) {
        this.builder.addAll(elements);
        return this;
    }

    public ItemList build() {
        return new ItemList(this.builder.build());
    }
}
