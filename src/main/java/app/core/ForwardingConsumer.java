package app.core;

import analysis.types.ReferenceVisitor;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
   /**
    * Every id reaches the default branch. Each item is cast to ReferenceVisitor and passed to
    * target.accept, whatever the id.
    */
   public void accept(Object item) {
      int id = this.id;
      ReferenceSource target = this.target;
      switch(id) {
         default:
            target.accept((ReferenceVisitor)item);
      }
   }

   public final int id;
   public final ReferenceSource target;

   public ForwardingConsumer(ReferenceSource target, int id) {
      this.id = id;
      this.target = target;
   }
}
