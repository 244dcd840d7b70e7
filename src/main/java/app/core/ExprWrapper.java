/*
 * Expression node around a class reference; reference visiting, type resolution and name checking
 * each work through that reference.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.RuntimeFlags;
import util.MathUtil;

public final class ExprWrapper extends ExprNode {
   public final ClassReference expr;
   public final boolean negated;

   public ExprWrapper(ClassReference expr, boolean negated) {
      this.expr = expr;
      this.negated = negated;
   }

   @Override
   public final void visit(ReferenceVisitor visitor) {
      this.expr.collectReferences(visitor);
   }

   @Override
   public final ClassType resolveType(MathUtil util) {
      ClassType resolved = this.expr.resolvedType;
      ClassType result;
      // A missing or unresolved type gives null instead of a flagged type.
      if (resolved != null && resolved.isResolved()) {
         // A null util throws NullPointerException only when a resolved type is present.
         util.getClass();
         result = util.withFlags(RuntimeFlags.STANDARD, resolved);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final boolean check(NameSink sink, ResolveContext context, CollectionUtil collections) {
      ResolveCallback callback = new ResolveCallback(this, 0, sink);
      // Passes the type descriptor of kotlin.Any together with a callback that reports to sink.
      return this.expr.emitResolvedName(callback, context, collections, "Lkotlin/Any;");
   }
}
