/*
 * Does all its work in the static initializer and sets zero to 0. It builds an artificial stack
 * frame that marks a coroutine boundary, then resolves two canonical class names, each with a
 * fixed fallback.
 */
package coroutines;

import frames.ContinuationBase;
import outcome.Outcome;
import results.ResultFailures;
import support.BoundaryMarker;

public final class StackTraceRecovery {
    public static final int zero;

    static {
        zero = 0;
        Throwable exception = new Exception();
        String boundaryName = BoundaryMarker.class.getSimpleName();
        // The top frame of a fresh exception supplies the file name and line number copied into
        // the marker frame, whose method name is "_".
        StackTraceElement element = exception.getStackTrace()[0];
        // artificial frame marking a coroutine boundary
        new StackTraceElement("_COROUTINE.".concat(boundaryName), "_", element.getFileName(), element.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = ResultFailures.createFailure(e);
        }
        // A failed lookup is caught and held as a failure value instead of being thrown, and the
        // fixed fully qualified name is used in its place.
        String baseContinuationImplClass = (String) (Outcome.exceptionOrNull(baseContinuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultFailures.createFailure(e);
        }
        String stackTraceRecoveryClass = (String) (Outcome.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
