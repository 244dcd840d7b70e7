// Stands for kotlinx.coroutines' DeferredCoroutine (what async builds) under a renamed package; hands on to kotlinx's async.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * A coroutine with a result, run in a given context. {@link #deferred} is the running coroutine,
 * to await or cancel, once started.
 */
public final class DeferredCoroutine<T> {

    private final CoroutineContext context;
    private final boolean active;
    public Deferred<T> deferred;

    public DeferredCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /**
     * Starts {@code block} in the context; {@code start} is the CoroutineStart ordinal plus one
     * (1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED). The receiver is the coroutine's own scope.
     */
    @SuppressWarnings("unchecked")
    public void start(int start, Object receiver, Function2 block) {
        CoroutineStart mode = active ? CoroutineStart.values()[start - 1] : CoroutineStart.LAZY;
        CoroutineScope scope = () -> context;
        deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, mode, block);
    }
}
