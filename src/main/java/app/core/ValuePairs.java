/*
 * Holds two sequences in parallel: class-type keys and values, where keys[i] pairs with values[i].
 * Iteration and forEachPair read values at each key index, and size() is the number of keys.
 * Equality and hashing combine both sequences.
 */
package app.core;

import analysis.types.ClassType;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

public final class ValuePairs<T> implements Iterable<NodeValuePair> {
   /**
    * These are two distinct empty instances, and in each one keys and values both point to
    * RegularSeq.EMPTY.
    */
   public static final ValuePairs EMPTY = new ValuePairs();
   public static final ValuePairs EMPTY_PAIRS = new ValuePairs();
   public Capacity cachedKeyIndex;
   public final ImmutableSeq keys;
   public final ImmutableSeq values;

   public ValuePairs() {
      super();
      int flags = Constants.VALUE;
      this.keys = RegularSeq.EMPTY;
      // The no-argument constructor makes values the very same sequence object as keys.
      this.values = this.keys;
   }

   public ValuePairs(List<ClassType> keys, List<T> values) {
      super();
      this.keys = ImmutableSeq.copyOf(keys);
      this.values = ImmutableSeq.copyOf(values);
   }

   public final void forEachPair(BiConsumer<ClassType, ? super T> consumer) {
      for(int i = 0; i < this.size(); ++i) {
         consumer.accept((ClassType)this.keys.get(i), (T)this.values.get(i));
      }
   }

   public final Capacity buildKeyIndex() {
      // The index is built from values on the first call and reused on every later call.
      if (this.cachedKeyIndex == null) {
         this.cachedKeyIndex = Capacity.copyOf(this.values);
      }

      return this.cachedKeyIndex;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ValuePairs)) {
         return false;
      } else {
         ValuePairs<?> other = (ValuePairs)o;
         // Keys are compared first, and values are compared only if the keys match.
         return !this.keys.equals(other.keys) ? false : this.values.equals(other.values);
      }
   }

   @Override
   public final int hashCode() {
      // For example, a keys hash of 2 and a values hash of 3 give 2 * 31 + 3 = 65.
      return this.keys.hashCode() * 31 + this.values.hashCode();
   }

   @Override
   public final Iterator<NodeValuePair> iterator() {
      return new PairIterator(this);
   }

   public final int size() {
      return this.keys.size();
   }
}
