/*
 * Adapts an IntFunction and a Consumer into an IntConsumer. Each int is first mapped, then the
 * result is passed on, so the consumer also receives null if the mapper returns it.
 */
package app.core;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class IntMapConsumer implements IntConsumer {
	public final Consumer consumer;
	public final IntFunction mapper;

	public IntMapConsumer(Consumer consumer, IntFunction mapper) {
		this.consumer = consumer;
		this.mapper = mapper;
	}

	@Override
	public final void accept(int index) {
		final Object mapped = mapper.apply(index);
		consumer.accept(mapped);
	}
}
