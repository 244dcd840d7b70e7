/*
 * A KeyedCollection of ClassDef whose backing map comes from a supplier, and the factory methods
 * choose which supplier builds it.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;
import types.ClassDef;
import analysis.types.ReferenceVisitor;
import types.TransformAction;
import app.filter.ValueSupplier;
import app.check.ObjectSupplier;
import supply.MapSupplier;
import util.MathUtil;

public class IdentityRegistry extends KeyedCollection<ClassDef> {
   public static final IdentityRegistry DEFAULT_INSTANCE = new IdentityRegistry(new ValueSupplier(17));

   /**
    * The supplier is called once here and must return a Map, which becomes the backing store; the
    * supplier is also kept for making copies.
    */
   public IdentityRegistry(Supplier supplier) {
      super(supplier, (Map)supplier.get());
   }

   public IdentityRegistry(ValueSupplier supplier, IdentityHashMap map) {
      super(supplier, map);
   }

   public static IdentityRegistry createHashed() {
      return new IdentityRegistry(new ObjectSupplier(17));
   }

   public static IdentityRegistry createIdentity() {
      return new IdentityRegistry(new MapSupplier(21));
   }

   /**
    * The copy gets a fresh map from the same supplier and is filled by passing this registry's
    * forEach a TransformAction that holds the mapper, the visitor and the copy.
    */
   public IdentityRegistry transformCopy(ReferenceVisitor visitor, MathUtil mapper) {
      IdentityRegistry copy = new IdentityRegistry(this.supplier);
      this.forEach(new TransformAction(10, mapper, visitor, copy));
      return copy;
   }
}
