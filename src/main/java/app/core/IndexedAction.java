package app.core;

import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * Step of a FlatMapSpliterator: maps the source element it is given to the inner spliterator the
 * owner drains next. kind is the number the shrinker gave this action.
 */
public final class IndexedAction implements Consumer {
    public final int kind;
    public final FlatMapSpliterator owner;

    public IndexedAction(int kind, FlatMapSpliterator owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object element) {
        this.owner.current = (Spliterator) this.owner.mapper.apply(element);
    }
}
