package timing;

/**
 * A monotonic clock, read as an encoded duration since boot.
 */
public interface ElapsedClock {
    long elapsedRealtimeDuration();
}
