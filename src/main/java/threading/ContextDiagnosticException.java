package threading;

import kotlin.coroutines.CoroutineContext;

/**
 * Added as suppressed to an uncaught coroutine exception so its report names the coroutine
 * context; it carries no stack trace of its own.
 */
public final class ContextDiagnosticException extends RuntimeException {
    private final transient CoroutineContext context;

    public ContextDiagnosticException(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return context.toString();
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
