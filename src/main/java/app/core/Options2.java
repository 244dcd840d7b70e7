/*
 * Value-style record of three sets and three boolean flags. Each with method returns a new
 * instance with one set extended or one flag set to true. build produces a FrozenOptions in which
 * the third set is replaced by an immutable collection of map entries. Equality and hashing cover
 * all six fields.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import app.actions.SwitchConsumer;
import java.util.Collection;
import java.util.Set;
import util.MathUtil;

public final class Options2 extends OptionsBase {
   public final Set first;
   public final Set second;
   public final Set third;
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;

   public Options2(Set first, Set second, Set third, boolean flagA, boolean flagB, boolean flagC) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
   }

   /**
    * Returning this is enough, since every field is final and the with methods build new instances
    * instead of changing this one.
    */
   @Override
   public final Options2 copy() {
      return this;
   }

   @Override
   public final OptionsBase withFirst(ClassType type) {
      int count = Capacity.COUNT;
      // As in withSecond and withThird, the new set holds all of the old one plus the argument;
      // the other two sets are shared as they are.
      SetBuilder builder = new SetBuilder();
      builder.addAll(this.first);
      builder.add(type);
      Set updated = builder.build();
      return new Options2(updated, this.second, this.third, this.flagA, this.flagB, this.flagC);
   }

   @Override
   public final OptionsBase withSecond(FieldRef field) {
      int count = Capacity.COUNT;
      SetBuilder builder = new SetBuilder();
      builder.addAll(this.second);
      builder.add(field);
      Set updated = builder.build();
      return new Options2(this.first, updated, this.third, this.flagA, this.flagB, this.flagC);
   }

   @Override
   public final OptionsBase withThird(InvocableNode node) {
      int count = Capacity.COUNT;
      SetBuilder builder = new SetBuilder();
      builder.addAll(this.third);
      builder.add(node);
      Set updated = builder.build();
      return new Options2(this.first, this.second, updated, this.flagA, this.flagB, this.flagC);
   }

   @Override
   public final OptionsBase build() {
      int mode = ImmutableMapBase.MODE;
      MutableMap map = new MutableMap();
      NodeHolder2 holder = new NodeHolder2(map);
      // Each element of third goes to the consumer, which fills map through holder.
      SwitchConsumer consumer = new SwitchConsumer(24, holder);
      this.third.forEach(consumer);
      Set first = this.first;
      Set second = this.second;
      ImmutableMapBase entries;
      // Reuse an existing immutable map unless it is only a view; otherwise copy the entries.
      if (!((Object) map instanceof ImmutableMapBase) || (entries = (ImmutableMapBase) (Object) map).isView()) {
         // A map that is not a SizedMap is first copied into a new MutableMap with initial
         // capacity 11.
         boolean sized = map instanceof SizedMap;
         if (!sized) {
            int capacity = sized ? ((MapView) map).keys().size() : 11;
            MutableMap copy = new MutableMap(capacity);
            MathUtil.copyInto(map, copy);
            map = copy;
         }

         Collection collection = ((EntryMap) map).entrySet();
         // An empty map gives the shared ImmutableEntries.EMPTY instead of a new copy.
         entries = collection.isEmpty() ? ImmutableEntries.EMPTY : ImmutableEntries.copyOf(collection);
      }

      boolean flagA = this.flagA;
      boolean flagB = this.flagB;
      boolean flagC = this.flagC;
      // third itself is not carried over; FrozenOptions gets the entries built from it.
      return new FrozenOptions(first, second, entries, flagA, flagB, flagC);
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (o != null && o.getClass() == Options2.class) {
         Options2 other = (Options2) o;
         if (this.flagA == other.flagA && this.flagB == other.flagB && this.flagC == other.flagC && this.first.equals(other.first) && this.second.equals(other.second) && this.third.equals(other.third)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final OptionsBase withFlagA() {
      // A flag already set returns this unchanged, and no method here clears a flag.
      return this.flagA ? this : new Options2(this.first, this.second, this.third, true, this.flagB, this.flagC);
   }

   @Override
   public final OptionsBase withFlagB() {
      return this.flagB ? this : new Options2(this.first, this.second, this.third, this.flagA, true, this.flagC);
   }

   @Override
   public final OptionsBase withFlagC() {
      return this.flagC ? this : new Options2(this.first, this.second, this.third, this.flagA, this.flagB, true);
   }

   @Override
   public final int hashCode() {
      // Set hashes are combined with factor 31, then three left shifts put flagA, flagB and flagC
      // in the low bits. With sets hashing to 0 and flags true, false, true, 29791 becomes 59583,
      // 119166 and finally 238333.
      return ((((this.first.hashCode() + 31) * 31 + this.second.hashCode()) * 31 + this.third.hashCode() << 1 | (this.flagA ? 1 : 0)) << 1 | (this.flagB ? 1 : 0)) << 1 | (this.flagC ? 1 : 0);
   }
}
