/*
 * Rewrites the method calls and call sites of a method body, using the mapping tables from the
 * rewrite settings. matches decides whether an instruction is affected, and collect checks matches
 * first before building a one-element list with the replacement, or returning null. Plain method
 * calls are resolved through the context's resolver and retargeted by typeMap, keyed on the
 * resolved member. Call sites go through resolveCall, which uses reverseMap for super calls and
 * otherwise exclusionMap and then aliasMap via resolveTarget. It returns an Options whose applies
 * flag and mapper drive the rewrite.
 */
package app.core;

import analysis.types.InterfaceRef;
import analysis.types.MethodContext;
import analysis.types.MethodHandleRef;
import analysis.types.MethodTarget;
import analysis.types.ResolveContext;
import analysis.types.Resolver;
import analysis.types.Resolver2;
import analysis.types.TypeStore;
import app.dispatch3.SwitchFunction;
import java.util.Collection;
import java.util.Collections;
import util.MathUtil;

public final class CallSiteRewriter implements Transformer3 {
  public final ResolveContext context;
  public final RewriteHelper helper;
  public final TypeMapping typeMap;
  public final TypeMapping reverseMap;
  public final TypeMapping aliasMap;
  public final TypeMapping exclusionMap;

  public CallSiteRewriter(ResolveContext context) {
    this.context = context;
    helper = new RewriteHelper(context);
    RewriteConfig cfg = context.environment().settings.rewrite;
    // The four tables are read from the settings once, at construction.
    this.typeMap = cfg.typeMappings;
    this.reverseMap = cfg.reverseMappings;
    this.aliasMap = cfg.aliasMappings;
    this.exclusionMap = cfg.exclusionMappings;
  }

  @Override
  public final Collection collect(
      Instruction instruction,
      FlowGraph cfg,
      Expression expr,
      Memory memory,
      MethodContext ctx,
      ScriptContext scriptContext,
      MathUtil math,
      TypeStore store) {

    if (instruction.isMethodCall() && this.matches(ctx, instruction)) {
      MethodCallNode mcall = instruction.asMethodCall();
      // Repeats the lookup done in matches; the resolved member's key selects the new target from
      // typeMap, and a null entry leaves newType null.
      MemberEntry methodEntry = context.resolver().lookupMethod(mcall.target.owner, mcall.target, ctx).resolved();
      MethodTarget newType = methodEntry != null ? (MethodTarget) this.typeMap.get(methodEntry.key) : null;
      return Collections.singletonList(mcall.withTarget(newType));
    }

    if (instruction instanceof CallSiteNode && this.matches(ctx, instruction)) {
      CallSiteNode callSite = instruction.asCallSite();
      // resolveCall runs again rather than reusing the result from matches; its mapper turns the
      // current memory into the handle the new call site uses.
      MethodHandleRef resolvedHandle =
          (MethodHandleRef) this.resolveCall(callSite, ctx).mapper.apply(memory);
      return Collections.singletonList(
          new CallSiteNode(
              184,
              resolvedHandle,
              callSite.isInterface));
    }

    // Any other instruction, or one that matches rejects, yields null rather than an empty list.
    return null;
  }

  @Override
  public final boolean matches(MethodContext ctx, Instruction insn) {
    if (insn.isMethodCall()) {
      MethodCallNode node = insn.asMethodCall();
      MemberEntry entry = context.resolver().lookupMethod(node.target.owner, node.target, ctx).resolved();
      // A method call matches only when it resolves to a member and typeMap holds a mapping for
      // that member's key.
      return (entry != null ? this.typeMap.get(entry.key) : null) != null;
    }

    if (insn instanceof CallSiteNode) {
      return this.resolveCall(insn.asCallSite(), ctx).applies;
    }

    return false;
  }

  public final Options resolveTarget(MethodHandleRef candidate, boolean flagReverse) {
    // exclusionMap is checked before aliasMap, so a handle present in both is routed to
    // SpecFunction.
    MethodSpec exclude = (MethodSpec) exclusionMap.get(candidate);

    if (exclude != null) {
      return new Options(true, new SpecFunction(this, flagReverse, exclude));
    }

    MethodHandleRef resolved = (MethodHandleRef) aliasMap.get(candidate);
    // A handle found in neither table yields Options.DEFAULT, which resolveCall treats as not
    // applying.
    return resolved == null
        ? Options.DEFAULT
        : new Options(true, new SwitchFunction(this, 15, resolved));
  }

  public final Options resolveCall(CallSiteNode callSite, MethodContext ctx) {
    // Call sites inside classes listed in excludedClasses are never rewritten, whatever they
    // reference.
    if (context.environment().settings.rewrite.excludedClasses.contains(ctx.declaringClass.name)) {
      return Options.DEFAULT;
    }

    // Calling getClass() here and on the resolver result throws NullPointerException early if
    // either is null.
    callSite.getClass();
    Resolver2 resolver = context.resolver();
    Resolver resolved = resolver.resolveHandle(callSite.method, callSite.isInterface);
    resolved.getClass();

    // Only a bound resolution carries a member to map; any other result leaves the call site
    // unchanged.
    if (!(resolved instanceof Resolver.BoundResolver)) {
      return Options.DEFAULT;
    }

    MethodHandleRef sig = (MethodHandleRef) resolved.binding().member;

    // Super calls consult only reverseMap; exclusion and alias entries never apply to them.
    if (callSite.isSuperCall()) {
      MethodHandleRef reversed = (MethodHandleRef) reverseMap.get(sig);
      return reversed != null
          ? new Options(true, new SwitchFunction(this, 15, reversed))
          : Options.DEFAULT;
    }

    Options resolvedTarget = this.resolveTarget(sig, false);

    if (!resolvedTarget.applies) {
      return Options.DEFAULT;
    }

    // When the call site belongs to the class being processed and an interface reference is found,
    // that member is resolved again with flagReverse set. Its result replaces the first one even
    // when it does not apply.
    if (callSite.isOwnedBy(ctx.declaringClass.name)) {
      InterfaceRef ref = resolver.lookupInterface(callSite.method, ctx.holder());
      if (ref != null) {
        return this.resolveTarget((MethodHandleRef) ref.reference.member, true);
      }
    }

    return resolvedTarget;
  }
}
