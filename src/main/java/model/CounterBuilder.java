/*
 * Node.Builder subclass with a mutable int value that starts at 0.
 */
package model;

public final class CounterBuilder
        extends Node.Builder
{
    public int value = 0;


    @Override
    public final Node.Builder self() { return this; }
}
