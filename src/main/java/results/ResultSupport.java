package results;

import kotlin.ResultKt;
import kotlin.time.DurationKt;

import time.DurationKind;

/**
 * Boxed kotlin.Result failures and encoded kotlin.time durations, for code that handles them as
 * plain values.
 */
public final class ResultSupport {

    private ResultSupport() {
    }

    /** The boxed failure a Result holds for the exception (Result.failure). */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The value in the unit as an encoded kotlin.time.Duration (its raw long). */
    public static long toDuration(long value, DurationKind unit) {
        return DurationKt.toDuration(value, unit.durationUnit);
    }
}
