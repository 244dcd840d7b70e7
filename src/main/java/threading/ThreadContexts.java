package threading;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Installs and restores a coroutine context's thread context elements on the current thread;
 * hands on to kotlinx-coroutines.
 */
public final class ThreadContexts {
    /** What update returns when the context has no thread context elements. */
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    /** Installs the elements and returns the old values to give to restore. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
