package app.core;

/**
 * The context a result provider evaluates in; its users only pass it on.
 */
public interface EvalContext {
}
