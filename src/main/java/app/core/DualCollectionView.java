/*
 * Presents one of two int containers as an IntCollectionBase, chosen by kind. Each method casts
 * delegate on every call, so the object passed to the constructor must match kind or a
 * ClassCastException follows at first use.
 */
package app.core;

public final class DualCollectionView extends IntCollectionBase {

   /** 0 wraps a LinkedIntMap, any other value an IntBitSet. */
   public final int kind;
   public final Object delegate;

   public DualCollectionView(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final boolean contains(int i) {
      switch (kind) {
         case 0:
            return ((LinkedIntMap) delegate).containsIntValue(i);
         default:
            return ((IntBitSet) delegate).contains(i);
      }
   }

   @Override
   public final void clear() {
      switch (kind) {
         case 0:
            ((LinkedIntMap) delegate).clear();
            break;
         default:
            ((IntBitSet) delegate).clear();
            break;
      }
   }

   @Override
   public final int size() {
      switch (kind) {
         case 0:
            // The size is read directly from the map's size field and the bit set's count field,
            // not through methods.
            return ((LinkedIntMap) delegate).size;
         default:
            return ((IntBitSet) delegate).count;
      }
   }

   @Override
   public final ElementIterator elementIterator() {
      switch (kind) {
         case 0:
            return new IntSetIterator((LinkedIntMap) delegate);
         default:
            return new IntBitIterator((IntBitSet) delegate);
      }
   }
}
