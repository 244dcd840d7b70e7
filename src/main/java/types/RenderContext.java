package types;

/**
 * What a span is rendered in; its users pass it on without reading it.
 */
public class RenderContext {
}
