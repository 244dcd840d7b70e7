package app.core;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Set builder backed by a HashSet, taken over from an open-addressed builder whose probe runs grew
 * too long (many colliding hashes).
 */
public final class FallbackSetBuilder extends SetBuilderBase {
    public final HashSet delegate;

    public FallbackSetBuilder(SetBuilderBase from) {
        super(from);
        this.delegate = new HashSet(Math.max(16, (int) (this.size / 0.75f) + 1));
        for (int i = 0; i < this.size; i++) {
            this.delegate.add(this.elements[i]);
        }
    }

    @Override
    public SetBuilderBase add(Object element) {
        element.getClass();
        if (this.delegate.add(element)) {
            appendElement(element);
        }
        return this;
    }

    @Override
    public SetBuilderBase copy() {
        return new FallbackSetBuilder(this);
    }

    @Override
    public Capacity build() {
        switch (this.size) {
            case 0:
                return ImmutableArraySet.EMPTY;
            case 1:
                return new SingleCapacity(this.elements[0]);
            default:
                Object[] array = Arrays.copyOf(this.elements, this.size);
                return new HashBackedSet(this.delegate, ImmutableSeq.fromArray(array.length, array));
        }
    }
}
