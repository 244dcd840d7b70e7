package app.core;

/**
 * Builds a range request from its start, end, flags and name.
 */
public interface RangeRequestBuilder {
    RangeResult build(int start, int end, int flags, String name);
}
