package app.core;

/**
 * Base of the spans a SpanSource creates.
 */
public abstract class Span {
}
