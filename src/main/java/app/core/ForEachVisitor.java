/*
 * Binds a symbol's selected entries and then its members to the given node, the latter through a
 * callback on this visitor.
 */
package app.core;

import analysis.types.Symbol;

public final class ForEachVisitor extends ScopedBase
{
	@Override
	public final void bindNode(BindTarget node, Symbol es)
	{
		es.select(new PredicateGroup(22)).forEach(new ConsumerGroup(23, node));
		node.bind(es.members, new ForEachCallback(this, 0));
	}

	protected ForEachVisitor()
	{
		super(null);
	}
}
