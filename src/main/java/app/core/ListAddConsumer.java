/*
 * Inserts each accepted object into target through ListIterator.add. Every kind takes this path,
 * so target must be a ListIterator and each object an Instruction, or a cast fails.
 */
package app.core;

import java.util.ListIterator;
import java.util.function.Consumer;

public final class ListAddConsumer implements Consumer {

   public final int kind;
   public final Emitter target;

   public ListAddConsumer(Emitter emitter, int kind) {
      this.kind = kind;
      this.target = emitter;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void accept(Object object) {
      switch (kind) {
         default:
            ((ListIterator) target).add((Instruction) object);
            break;
      }
   }
}
