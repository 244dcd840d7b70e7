package span;

/**
 * A place in a source text, e.g. the line and column a keep rule starts at.
 */
public interface SpanRef {
}
