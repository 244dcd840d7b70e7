/*
 * Wraps an Iterable as an IterableView whose forEach hands each element of the source to the given
 * consumer.
 */
package resources;

import app.core.IterableView;

import java.util.function.Consumer;

public final class IterableWrapper implements IterableView {
    public final int mode;
    public final Iterable source;

    public IterableWrapper(Iterable iterable, int i) {
        this.mode = i;
        this.source = iterable;
    }

    @Override
    public final void forEach(Consumer consumer) {
        int i = this.mode;
        Iterable iterable = this.source;
        // Both branches delegate the same way, so the mode value does not change what forEach
        // does.
        switch (i) {
            case 0:
                iterable.forEach(consumer);
                return;
            default:
                iterable.forEach(consumer);
                return;
        }
    }
}
