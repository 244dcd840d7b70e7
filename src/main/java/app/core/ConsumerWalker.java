/*
 * Declares a boolean-returning traversal that feeds a Consumer under a ResolveContext and Codec,
 * with shared default traversal flags.
 */
package app.core;

import analysis.types.ResolveContext;
import java.util.function.Consumer;

public abstract class ConsumerWalker implements ReferenceSource
{
	public static final TraversalFlags defaultFlags = TraversalFlags.DEFAULT;

	public abstract boolean traverse(Consumer consumer, ResolveContext ctx, Codec visitor);
}
