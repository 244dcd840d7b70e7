/*
 * Node.Builder subclass with an int value that starts at 0 and is set through setValue.
 */
package model;

public final class IntBuilder
        extends Node.Builder
{
    public int value = 0;

    @Override
    public final Node.Builder self() { return this; }

    public final void setValue(int cb) {
        this.value = cb;
    }
}
