/*
 * Enumerates three return strategies: constant, call, or non-null result.
 */
package app.core;

public enum ReturnStrategy {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL;
}
