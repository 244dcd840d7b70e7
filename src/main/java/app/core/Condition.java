package app.core;

/**
 * Common type of the tests that accept or reject a value; the kinds declare their own test method.
 */
public interface Condition {
}
