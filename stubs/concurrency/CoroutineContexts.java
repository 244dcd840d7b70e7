// Stands for kotlinx.coroutines.CoroutineContextKt (newCoroutineContext) under a renamed package; hands on to it.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /**
     * The context of a coroutine started in a scope of context {@code scopeContext} with
     * {@code added} on top; for a new coroutine, kotlinx also adds Dispatchers.Default when no
     * dispatcher is set.
     */
    public static CoroutineContext newCoroutineContext(CoroutineContext scopeContext, CoroutineContext added,
            boolean isNewCoroutine) {
        if (!isNewCoroutine) {
            return CoroutineContextKt.newCoroutineContext(scopeContext, added);
        }
        CoroutineScope scope = () -> scopeContext;
        return CoroutineContextKt.newCoroutineContext(scope, added);
    }
}
