/*
 * Caches the first result of a delegate supplier with double-checked locking. The volatile
 * initialized flag lets later get calls skip the lock.
 */
package app.core;

import com.google.common.base.Supplier;

final public class MemoizedSupplier implements Supplier {
   public volatile Supplier supplier;
   public Object value;
   public volatile boolean initialized;

   public MemoizedSupplier(Supplier delegate) {
      int unused = Constants.marker;
      this.supplier = delegate;
   }

   public final Object get() {
      if(!this.initialized) {
         synchronized(this) {
            if(!this.initialized) {
               Object t = this.value = this.supplier.get();
               this.initialized = true;
               // Dropping the delegate after the value is stored releases it and tells toString
               // that a value has been computed.
               this.supplier = null;
               return t;
            }
         }
      }

      return this.value;
   }

   public final String toString() {
      Object description = this.supplier;
      if(description == null) {
         String result = String.valueOf(this.value);
         description = "<supplier that returned " + result + ">";
      }

      String text = String.valueOf(description);
      return "Suppliers.memoize(" + text + ")";
   }
}
