/*
 * Abstract holder of two int values fixed at construction.
 */
package app.core;

public abstract class IntPair2
{
    public final int first;
    public final int second;

    public IntPair2(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
