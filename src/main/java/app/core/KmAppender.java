/*
 * A Consumer that appends one named entry to a shared StringBuilder and picks the format by kind.
 * Kind 0 writes a KmContract sequence whose parts go through a MultiTaskConsumer bound to the same
 * builder and visitor. Any other kind writes KmEffect entries from the visitor's items using a
 * TypeAppender.
 */
package app.core;

import analysis.types.TypeAppender;
import app.dispatch2.MultiTaskConsumer;
import java.util.function.Consumer;

public final class KmAppender implements Consumer {
   public final int kind;
   public final StringBuilder builder;
   public final CollectingVisitor visitor;

   public KmAppender(StringBuilder builder, CollectingVisitor visitor, int kind) {
      this.kind = kind;
      this.builder = builder;
      this.visitor = visitor;
   }

   @Override
   public final void accept(Object name) {
      switch(this.kind) {
      case 0:
         KmFormatter.appendSequence((String)name, "KmContract", this.builder, new MultiTaskConsumer(this.builder, 20, this.visitor));
         break;
      default:
         KmFormatter.appendEntries((String)name, "KmEffect", this.builder, this.visitor.items, new TypeAppender(7, this.builder));
      }

   }
}
