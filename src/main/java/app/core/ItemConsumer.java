package app.core;

import java.util.function.Consumer;

/**
 * Receives items one at a time, for example from forEach.
 */
public interface ItemConsumer extends Consumer<Object> {
}
