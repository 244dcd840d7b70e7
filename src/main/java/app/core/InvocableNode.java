/*
 * Models an invocation expression whose receiver is its first operand. resolveResult looks up
 * implementations for that receiver only when the resolver tracks classes, otherwise uses an empty
 * set, and passes them to the subclass's createResult. shouldSkipCheck runs an ordered series of
 * tests, any of which can return early. They cover options, receiver shape, the target
 * declaration, the resolve stack, the enclosing context's bound resolver and finally the resolved
 * member's rules.
 */
package app.core;

import analysis.types.Bounds;
import analysis.types.Declaration;
import analysis.types.MemberDecl;
import analysis.types.ResolveContext;
import analysis.types.ResolveResult;
import analysis.types.Resolver;
import analysis.types.Resolver2;
import analysis.types.TargetedResult;
import analysis.types.TypeRef;
import model.ClassInfo;

public abstract class InvocableNode extends ExpressionNode
{
	public final Context2 getReceiverType()
	{
		return (Context2) operands.get(0);
	}

	@Override
	public final Context2 getReceiverTypeOrNull()
	{
		return getReceiverType();
	}

	@Override
	public final boolean isDirect()
	{
		return true;
	}

	@Override
	public final InvocableNode self()
	{
		return this;
	}

	@Override
	public final boolean isInlineable()
	{
		return true;
	}

	@Override
	public final ResolveResult resolveResult(ResolveContext ctx, TypeRef site)
	{
		ImplSet impls;

		if (ctx.resolver.tracksClasses())
		{
			Context2 t = getReceiverType();
			// Throws NullPointerException for a null receiver before the lookup runs.
			t.getClass();
			impls = ImplLookup.find(ctx, t);
		}
		else
			impls = ImplSet.EMPTY;

		return createResult(ctx, site, impls);
	}

	public abstract ResolveResult createResult(ResolveContext ctx, TypeRef site, ImplSet impls);

	@Override
	public final boolean shouldSkipCheck(ResolveContext ctx, TypeRef site,
			Kind2 mode)
	{
		if (ctx.options().skipChecks)
			return true;

		Context2 recType = getReceiverType();
		if (!mode.isAt() && recType.shape().isClosed())
			return true;

		Declaration t = this.target;
		if (t.scope.isExternal() && t.isSupportedAt(ctx.resolver.session.settings.level))
			return !(this instanceof BuiltinInvocation);

		ResolveStack stack = ctx.stack;
		// A target already on the resolve stack for these operands is being resolved recursively,
		// so the check is not skipped.
		if (stack.contains(this.operands, t))
			return false;

		if (!ctx.hasOuter())
			return true;

		// the binding is resolved in the enclosing context; the later checks use this one
		ResolveContext outer = ctx.outer();
		Resolver r = (Resolver) outer.resolver;
		Resolver2.BoundResolver resolver = r.resolveBy(t, t.scope, isExact()).asBound();
		if (resolver == null)
			return true;
		if (resolver.verdict(site, (Resolver) outer.resolver).isConclusive())
			return true;
		if (mode.isDr())
			return false;

		Bounds bounds = resolver.getBounds();
		if (ctx.resolver.tracksClasses())
		{
			if (ctx.classInfo().resolved.containsKey(t))
					return false;
			ClassInfo methodInfo = ctx.classInfo();
			if (methodInfo.resolved.containsKey((Declaration) bounds.decl.owner))
					return false;
		}

		// May run ImplLookup again through resolveResult; a null result lets the check be skipped.
		ResolveResult result = resolveResult(ctx, site);
		if (result == null)
			return true;
		if (result instanceof TargetedResult)
		{
			if (stack.containsCall(this, result.target()))
				return false;
		}

		if (ctx.resolver.tracksClasses())
		{
			ClassInfo methodInfo = ctx.classInfo();
			if (methodInfo.resolved.containsKey((Declaration) result.decl.owner))
					return false;
		}

		MemberDecl member = (MemberDecl) result.decl;
		MemberRules mo = member.rules;
		if (mode instanceof StrictKind && member.isOverridable())
		{
			// Resolution is forced before the rules' scope is read; a scope that is not open skips
			// the check except for delegating invocations.
			ensureResolved();
			if (!mo.scope().isOpen())
				return !(this instanceof DelegatingInvocation);
		}
		ctx.options();

		// Any remaining case is decided by the member's rules.
		return mo.allows(this);
	}

	protected InvocableNode()
	{
		super(null, null, null);
	}
}
