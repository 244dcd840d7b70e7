/*
 * Read-only list cursor whose next and previous return the value of the node that NodeCursor steps
 * to. add and set always throw UnsupportedOperationException.
 */
package app.core;

public final class LinkedIterator extends NodeCursor implements ListCursor
{
    public final void add(Object object)
    {
        throw new UnsupportedOperationException();
    }

    public final Object next()
    {
        return this.nextNode().value;
    }

    public final Object previous()
    {
        return this.previousNode().value;
    }

    public final void set(Object object)
    {
        throw new UnsupportedOperationException();
    }

    protected LinkedIterator()
    {
        super(null);
    }
}
