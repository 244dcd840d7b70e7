package app.core;

/**
 * Where spans come from; a SpanFactory hands its calls on to one.
 */
public interface SpanSource {
    Span create(int begin, String name, int end, SpanOptions options);
}
