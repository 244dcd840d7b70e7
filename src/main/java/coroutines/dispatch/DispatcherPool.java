package coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app runs its work on.
 */
public final class DispatcherPool {
    /** Blocking file and network work. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    /** CPU-bound work. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    /** The main thread. */
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();

    private DispatcherPool() {
    }
}
