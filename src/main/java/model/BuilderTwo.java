/*
 * Node.Builder subclass; both constructors leave it in the same state.
 */
package model;

public final class BuilderTwo
        extends Node.Builder
{
    /**
     * The int argument is not used and delegates to the no-arg constructor.
     */
    public BuilderTwo(int ignored) {
        this();
    }

    public BuilderTwo() {}

    @Override
    public final Node.Builder self() {
        return this;
    }
}
