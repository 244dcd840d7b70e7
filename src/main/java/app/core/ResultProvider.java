/*
 * Base class whose result, cache and context getters all return null unless a subclass overrides
 * them.
 */
package app.core;

public abstract class ResultProvider {
    public Result getResult() {
        return null;
    }

    public Cache getCache() {
        return null;
    }

    public EvalContext getContext() {
        return null;
    }
}
