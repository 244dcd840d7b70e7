package app.core;

/**
 * Creates spans. Note the argument order: the name sits between begin and end.
 */
public interface SpanFactory {
    Span newSpan(int begin, String name, int end, SpanOptions options);
}
