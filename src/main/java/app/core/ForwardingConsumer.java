package app.core;

import analysis.types.ReferenceVisitor;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
   /**
    * Every id reaches the default branch. Each item is cast to ReferenceVisitor and passed to
    * target.handle, whatever the id.
    */
   public void accept(Object item) {
      int id = this.id;
      ClassReference target = this.target;
      switch(id) {
         default:
            target.handle((ReferenceVisitor)item);
      }
   }

   public final int id;
   public final ClassReference target;

   public ForwardingConsumer(ClassReference target, int id) {
      this.id = id;
      this.target = target;
   }
}
