/*
 * Instruction node standing for one ClassType. matches decides from the resolve context whether
 * the type applies in the given frame. resolve turns a failed match into a per-type cached
 * resolution and a successful one into the empty resolution. The other overrides mark the node as
 * a pure leaf whose result type is the scope's root type, and hand it to emitters, listeners and
 * visitors.
 */
package app.core;

import util.MathUtil;
import analysis.types.ClassType;
import analysis.types.Frame;
import analysis.types.ResolveContext;
import entries.TypeEntry;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassTypeNode extends AbstractInstruction {
   public final ClassType type;

   public ClassTypeNode(ClassType type, Context2 context) {
      super(context);
      this.type = type;
   }

   @Override
   public boolean matchesWithKind(ResolveContext ctx, Frame frame, Kind2 kind) {
      return this.matches(ctx, frame);
   }

   @Override
   public boolean matches(ResolveContext ctx, Frame frame) {
      // A type that resolves to none never matches. Without an outer context, any type other than
      // the frame's owner matches, compared by identity. With an outer context, a visible symbol
      // for the type is evaluated in a forked context and its truth decides; a missing or
      // invisible symbol counts as a match.
      var type = this.type.resolveIn(ctx.scope.types);
      if (type.isNone()) {
         return false;
      } else if (!ctx.hasOuter()) {
         return type != frame.scope.owner;
      } else {
         var selfCtx = ctx.fork();
         var typeName = ctx.lookupSymbol(type);
         if (typeName != null && typeName.isVisible(ctx)) {
            var notTypeName = MathUtil.evaluate(typeName, frame, selfCtx);
            return notTypeName.isTrue();
         } else {
            return true;
         }
      }
   }

   @Override
   public boolean sameAs(Instruction other) {
      // Types are compared by identity, so nodes built from equal but distinct ClassType objects
      // are not the same.
      return other instanceof ClassTypeNode && other.asClassTypeNode().type == this.type;
   }

   @Override
   public ClassType getResultType(ResolveContext ctx, TypeHint param) {
      return ctx.scope.types.rootType;
   }

   @Override
   public ClassTypeNode asClassTypeNode() {
      return this;
   }

   @Override
   public boolean isPure() {
      return true;
   }

   @Override
   public boolean isLeaf() {
      return true;
   }

   @Override
   public int minArgs() {
      return 0;
   }

   @Override
   public int maxArgs() {
      return 255;
   }

   @Override
   public int getKind() {
      return 12;
   }

   @Override
   public CodeFragment emitCode(ResolveContext ctx) {
      return CodeFragment.create(ctx.scope.types.rootType, SlotKey2.DEFAULT, ctx, false).finish();
   }

   @Override
   public Resolution resolve(ResolveContext ctx, Frame frame) {
      if (!this.matches(ctx, frame)) {
         // The shared map is keyed by type, so repeated failed matches for one type reuse a single
         // CachedResolution.
         var resolution = (CachedResolution)((ConcurrentHashMap)ctx.resolution.map).computeIfAbsent(this.type, new ResolutionFactory(3));
         return resolution;
      } else {
         return EmptyResolution.INSTANCE;
      }
   }

   @Override
   public String toString() {
      return super.toString() + this.type.describe();
   }

   @Override
   public void accept(Emitter emitter, Sink sink) {
      sink.visit(this, emitter);
   }

   @Override
   public void collect(Listener listener) {
      Context2 ctx = this.context;
      int index = listener.index(this.index, ctx);
      listener.record(this, new TypeEntry(index, this.type));
   }

   @Override
   public void visit(Visitor3 visitor) {
      visitor.visit(new TypeUse(this.type, false), this);
   }
}
