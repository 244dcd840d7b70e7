package app.core;

/**
 * A result a provider hands out; its users only pass it on.
 */
public interface Result {
    /** The result that carries nothing. */
    Result EMPTY = new Result() {
    };
}
