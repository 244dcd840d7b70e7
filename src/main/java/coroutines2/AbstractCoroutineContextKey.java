/*
 * Key for a context element type derived from a base key, carrying a safeCast function that maps
 * an element to the narrower type E.
 */
package coroutines2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element2, E extends B> implements CoroutineContext.Key2<E> {
    public final Function1<CoroutineContext.Element2, E> safeCast;
    public final CoroutineContext.Key2<?> topmostKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key2<B> key2, Function1<? super CoroutineContext.Element2, ? extends E> mapper) {
        Intrinsics.checkNotNullParameter(key2, "baseKey");
        this.safeCast = (Function1<CoroutineContext.Element2, E>) mapper;
        // Flattens key chains: a key built on another derived key stores that key's topmostKey, so
        // the field always names the root, non-derived key.
        this.topmostKey = key2 instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey<?, ?>) key2).topmostKey : key2;
    }
}
