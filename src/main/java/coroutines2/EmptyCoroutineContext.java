/*
 * Context with no elements, held as the single INSTANCE that other code compares by reference.
 * Lookups find nothing and removals change nothing. Adding a context returns that context as is,
 * and folding returns the initial value untouched.
 */
package coroutines2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Code elsewhere tests for emptiness with ==, so this must stay the only instance.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(Key2<?> key2) {
        Intrinsics.checkNotNullParameter(key2, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Empty is the identity for plus: empty + c is c itself.
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // Always 0, the same for every instance, because the context holds no state.
        return 0;
    }

    @Override
    public final <E extends Element2> E get(Key2<E> key2) {
        Intrinsics.checkNotNullParameter(key2, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super Element2, ? extends R> operation) {
        // No elements, so the operation is never called.
        return r;
    }
}
