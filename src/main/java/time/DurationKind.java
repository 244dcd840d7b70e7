package time;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

/**
 * A unit of time, with the java.util.concurrent and kotlin.time units it stands for.
 */
public enum DurationKind {
    NANOSECONDS(TimeUnit.NANOSECONDS, DurationUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS, DurationUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS, DurationUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS, DurationUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES, DurationUnit.MINUTES),
    HOURS(TimeUnit.HOURS, DurationUnit.HOURS),
    DAYS(TimeUnit.DAYS, DurationUnit.DAYS);

    public final TimeUnit timeUnit;
    public final DurationUnit durationUnit;

    DurationKind(TimeUnit timeUnit, DurationUnit durationUnit) {
        this.timeUnit = timeUnit;
        this.durationUnit = durationUnit;
    }
}
