package app.core;

import java.util.Arrays;

/**
 * Base of the immutable-set builders: the distinct elements added so far, in the order they were
 * first added. add may hand back another builder, which the caller must use from then on.
 */
public abstract class SetBuilderBase {
    public Object[] elements;
    public int size;

    /** Room for expectedCapacity elements, and never fewer than minCapacity. */
    public SetBuilderBase(int expectedCapacity, int minCapacity) {
        this.elements = new Object[Math.max(expectedCapacity, minCapacity)];
    }

    /** A copy of other's elements, which later changes to either builder do not share. */
    public SetBuilderBase(SetBuilderBase other) {
        this.elements = Arrays.copyOf(other.elements, other.elements.length);
        this.size = other.size;
    }

    /** Stores a new distinct element after the others, growing the array by half when full. */
    public final void appendElement(Object element) {
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.size + (this.size >> 1) + 1);
        }
        this.elements[this.size++] = element;
    }

    public abstract SetBuilderBase add(Object element);

    public abstract SetBuilderBase copy();

    /** The builder to build with: this one, or one better suited to the elements added. */
    public SetBuilderBase review() {
        return this;
    }

    public abstract Capacity build();
}
