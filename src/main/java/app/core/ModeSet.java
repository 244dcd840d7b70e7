/*
 * Abstract set whose mutators depend on mode. In mode 1, add, addAll, clear, remove and removeIf
 * throw UnsupportedOperationException; in other modes they defer to AbstractSet. removeAll and
 * retainAll work only in mode 0 and throw in every other mode, so in mode 2 add succeeds but
 * removeAll throws.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class ModeSet extends AbstractSet {
	public ModeSet()
	{
		// The no-argument form gives mode 1, in which every mutator throws.
		this(1);
		this.mode = 1;
	}

	public ModeSet(int mode)
	{
		this.mode = mode;
	}

	/**
	 * Public and non-final, so callers can switch modes after construction.
	 */
	public int mode;

	@Override
	public final boolean add(Object obj)
	{
		switch(mode)
		{
		case 1:throw new UnsupportedOperationException();
		default:return super.add(obj);
		}
	}

	@Override
	public final boolean addAll(Collection collection)
	{
		switch(mode)
		{
		case 1:throw new UnsupportedOperationException();
		default:return super.addAll(collection);
		}
	}

	@Override
	public void clear()
	{
		switch(mode)
		{
		case 1:throw new UnsupportedOperationException();
		default:super.clear();break;
		}
	}

	@Override
	public boolean remove(Object obj)
	{
		switch(mode)
		{
		case 1:throw new UnsupportedOperationException();
		default:return super.remove(obj);
		}
	}

	@Override
	public boolean removeAll(Collection collection)
	{
		switch(mode)
		{
		case 0:return CollectionUtil.removeAllFrom(this, collection);
		default:throw new UnsupportedOperationException();
		}
	}

	@Override
	public final boolean removeIf(Predicate predicate)
	{
		switch(mode)
		{
		case 1:throw new UnsupportedOperationException();
		default:return super.removeIf(predicate);
		}
	}

	@Override
	public boolean retainAll(Collection collection)
	{
		switch(mode)
		{
		case 0:
		{
			int i = Constants.VALUE;
			// getClass throws NullPointerException for a null collection before any element is
			// retained.
			collection.getClass();
			return super.retainAll(collection);
		}
		default:throw new UnsupportedOperationException();
		}
	}
}
