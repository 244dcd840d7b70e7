/*
 * Base for a coroutine context that is itself a single element under one key. get returns this
 * element only when asked for its own key. minusKey yields the empty context for that key and this
 * element otherwise. fold applies the operation exactly once, to this element. plus merges through
 * the shared CoroutineContextOps logic.
 */
package coroutines2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element2 {
    public final CoroutineContext.Key2<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key2<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key2<?> key) {
        // Removing this element's own key leaves EmptyCoroutineContext; removing any other key
        // returns this unchanged.
        return CoroutineContext.Element2.ElementOps.minusKeyElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.CoroutineContextOps.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Key2<?> getKey() {
        return this.key;
    }

    @Override
    public <E extends CoroutineContext.Element2> E get(CoroutineContext.Key2<E> key) {
        // Matches by key equality, so a lookup with any other key returns null.
        return CoroutineContext.Element2.ElementOps.getPolymorphicElement(this, key);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element2, ? extends R> operation) {
        // A single element has only one entry, so folding is one call of operation on the initial
        // value r and this.
        return operation.invoke(r, this);
    }
}
