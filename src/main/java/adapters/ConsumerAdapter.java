package adapters;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** BiConsumer handing the first of each pair (a map's key) on to consumer; kind is the number the shrinker gave it. */
public final class ConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Consumer consumer;

    public ConsumerAdapter(int kind, Consumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object key, Object value) {
        consumer.accept(key);
    }
}
