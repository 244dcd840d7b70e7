package app.core;

/**
 * Creates range requests; the arguments are start, end, flags and name.
 */
public interface RangeRequestFactory {
    RangeResult createRequest(int start, int end, int flags, String name);
}
