package app.core;

import java.util.Spliterator;
import java.util.function.Consumer;

/** Step of a FlatMapSpliterator's forEachRemaining: hands every element of an element's inner spliterator to action. */
public final class FlatMapAction implements Consumer {
    public final FlatMapSpliterator owner;
    public final Consumer action;

    public FlatMapAction(FlatMapSpliterator owner, Consumer action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void accept(Object element) {
        Spliterator inner = (Spliterator) this.owner.mapper.apply(element);
        // A null inner spliterator contributes no elements rather than throwing.
        if (inner != null) {
            inner.forEachRemaining(this.action);
        }
    }
}
