package app.core;

/**
 * A non-standard attribute of method code; method writers only record it and pass it on.
 */
public class Attribute {
}
