/*
 * Forwards resolve and lookup to a wrapped TypeTable, and writes into that table's own state for
 * the other two operations: addTypeParameter appends a new parameter to its typeParameters, and
 * get replaces its current entry.
 */
package app.core;

import app.common.Helpers;

public final class DelegatingResolver implements TypeParameterFactory, Factory, TypeLookup, TypeRegistry
{
	public final TypeTable delegate;

	public DelegatingResolver(TypeTable delegate)
	{
		this.delegate = delegate;
	}

	public TypeHandle resolve(int flags, String name)
	{
		return this.delegate.resolve(flags, name);
	}

	public TypeEntry lookup(int flags, String name)
	{
		return this.delegate.lookup(flags, name);
	}

	public TypeParameterHandle addTypeParameter(int flags, String name, int id, Variance variance)
	{
		final TypeTable delegate = this.delegate;
		Checks.checkNotNull(name, "name");
		Checks.checkNotNull(variance, "variance");
		TypeParameter parameter = new TypeParameter(flags, name, id, variance);
		Helpers.append(parameter, delegate.typeParameters);
		return parameter;
	}

	public TypeHolder get(int index)
	{
		// Each call replaces the table's current entry with a new IndexedType for the index and
		// returns that same object.
		return this.delegate.current = new IndexedType(index);
	}
}
