package app.core;

import java.util.function.BiConsumer;

/** BiConsumer handing each pair on to consumer with its two arguments swapped. */
public final class ConsumerAdapter implements BiConsumer {
    public final BiConsumer consumer;
    public final int kind;

    public ConsumerAdapter(BiConsumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void accept(Object first, Object second) {
        consumer.accept(second, first);
    }
}
