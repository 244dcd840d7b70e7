package threading;

import java.util.Collection;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

/**
 * The coroutine exception handlers that the platform registers (through ServiceLoader).
 */
public final class ExceptionHandlers {
    public static final Collection<CoroutineExceptionHandler> platformHandlers =
            CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers();

    private ExceptionHandlers() {
    }
}
