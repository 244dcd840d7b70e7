package results;

import kotlin.ResultKt;

/**
 * Makes the failure wrapper a continuation is resumed with when a computation threw.
 */
public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
