/*
 * Read-only list cursor over a LinkedIntMap's keyTable. LinkedIntCursor, started at index 0,
 * tracks the position, and next and previous read the key at the index it hands back.
 */
package app.core;

public final class ArrayIterator extends LinkedIntCursor implements ListCursor
{
    public final LinkedIntMap backing;

    public ArrayIterator(LinkedIntMap p1)
    {
        super(p1, 0);
        this.backing = p1;
    }

    @Override
    public final void add(Object e)
    {
        // Mutation is refused: add and set both throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next()
    {
        return this.backing.keyTable[this.advanceIndex()];
    }

    @Override
    public final Object previous()
    {
        return this.backing.keyTable[this.retreatIndex()];
    }

    @Override
    public final void set(Object object)
    {
        throw new UnsupportedOperationException();
    }
}
