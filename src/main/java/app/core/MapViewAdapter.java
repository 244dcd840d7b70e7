/*
 * Presents the values of one of four map types as a ValuesCollection. Every method casts delegate
 * according to kind, so the delegate must be of the matching type or a ClassCastException follows.
 * Any kind other than 0, 1 or 2 falls through to SubRangeMap.
 */
package app.core;

public final class MapViewAdapter extends ValuesCollection {

   /** Selects the backing map: 0 IntKeyHashMap, 1 IntTreeMap, 2 NavigableSubMap, otherwise SubRangeMap. */
   public final int kind;
   public final Object delegate;

   public MapViewAdapter(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final boolean contains(Object object) {
      switch (kind) {
         case 0:
            return ((IntKeyHashMap) delegate).containsValue(object);
         case 1:
            return ((IntTreeMap) delegate).containsValue(object);
         case 2:
            return ((NavigableSubMap) delegate).containsValue(object);
         default:
            return ((SubRangeMap) delegate).containsValue(object);
      }
   }

   @Override
   public final void clear() {
      switch (kind) {
         case 0:
            ((IntKeyHashMap) delegate).clear();
            break;
         case 1:
            ((IntTreeMap) delegate).clear();
            break;
         case 2:
            ((NavigableSubMap) delegate).clear();
            break;
         default:
            ((SubRangeMap) delegate).clear();
            break;
      }
   }

   @Override
   public final int size() {
      switch (kind) {
         case 0:
            // For kinds 0 and 1 the size is read from a field. For the two sub-map kinds it comes
            // from a size() call.
            return ((IntKeyHashMap) delegate).size;
         case 1:
            return ((IntTreeMap) delegate).size;
         case 2:
            return ((NavigableSubMap) delegate).size();
         default:
            return ((SubRangeMap) delegate).size();
      }
   }

   @Override
   public final java.util.Iterator valueIterator() {
      // Each kind gets its own iterator class built over the delegate. A new iterator is created
      // on every call.
      switch (kind) {
         case 0:
            return new ArrayIterator2((IntKeyHashMap) delegate);
         case 1:
            return new TreeValueIterator((IntTreeMap) delegate);
         case 2:
            return new ModalListIterator((NavigableSubMap) delegate);
         default:
            return new EmptyListIterator((SubRangeMap) delegate);
      }
   }
}
