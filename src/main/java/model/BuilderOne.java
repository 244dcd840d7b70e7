/*
 * Node.Builder subclass; both constructors leave it in the same state.
 */
package model;

public final class BuilderOne
        extends Node.Builder
{
    /**
     * The int argument is not used and delegates to the no-arg constructor.
     */
    public BuilderOne(int ignored) {
        this();
    }

    public BuilderOne() {}

    @Override
    public final Node.Builder self() {
        return this;
    }
}
