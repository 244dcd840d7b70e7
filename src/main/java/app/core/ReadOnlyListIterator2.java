/*
 * Rejects add and set with UnsupportedOperationException; each first casts its argument to
 * CountEntry, so an argument of another type throws ClassCastException instead.
 */
package app.core;

public final class ReadOnlyListIterator2 extends NodeCursor implements ListCursor
{
	@Override
	public final void add(Object e)
	{
		CountEntry o = (CountEntry) e;
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object e)
	{
		CountEntry o = (CountEntry) e;
		throw new UnsupportedOperationException();
	}

	protected ReadOnlyListIterator2()
	{
		super(null);
	}
}
