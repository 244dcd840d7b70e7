package app.core;

import java.util.function.Consumer;

/**
 * Something whose elements can be handed one by one to a consumer, without giving out an iterator.
 */
public interface IterableView {
    void forEach(Consumer consumer);
}
