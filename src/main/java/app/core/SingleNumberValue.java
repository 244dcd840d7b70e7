/*
 * An abstract value that holds exactly one long number. Widening, merging and normalizing all
 * return this same value. Equality and hashing use identity, so two instances holding the same
 * number are different values. Comparisons against ints cast the long to int first.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.ResolveContext;
import common.MathUtil;

public final class SingleNumberValue extends ValueBase implements NumberSet {

   public final long value;

   public SingleNumberValue(long value) {
      this.value = value;
   }

   @Override
   public final NumberSet normalize() {
      return this;
   }

   @Override
   public final AbstractValue widen(ResolveContext context, MathUtil a, MathUtil b) {
      return this;
   }

   @Override
   public final MergedValue merge(ResolveContext context, MathUtil a, MathUtil b) {
      return this;
   }

   @Override
   public final Instruction propagate(ResolveContext context, FlowGraph node, ExprResult resultNode) {
      TypeValue type = resultNode.type();
      if (type.isReference()) {
         // A reference result type is replaced by Cached.defaultType, the null type, before the
         // constant is built.
         type = Cached.defaultType;
      }
      // The new constant takes a fresh value id from the flow graph and the result's location.
      return new LongConstant2(new Context2(node.valueIds.next(), type, resultNode.location()), value);
   }

   @Override
   public final BoolValue matchesAny(int[] numbers) {
      boolean found = false;
      for (int number : numbers) {
         // The long is truncated to int before comparing. For example, 4294967301 (2^32 + 5)
         // matches 5, and an empty array gives false.
         if (number == (int) value) {
            found = true;
            break;
         }
      }
      return BoolValue.of(found);
   }

   @Override
   public final boolean includes(NumberSet value) {
      AbstractValue self = (AbstractValue) value;
      self.getClass();
      if (self instanceof SingleNumberValue) {
         // Because equality is by identity, another single value with the same number is not
         // included.
         return this == value.asSingleNumber();
      }
      // Other number sets are asked whether they contain this value truncated to int.
      return value.numberSet().equalsNumber((int) this.value);
   }

   @Override
   public final boolean equalsNumber(int number) {
      return number == (int) value;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   @Override
   public final boolean equals(Object object) {
      return this == object;
   }

   @Override
   public final SingleNumberValue asSingleNumber() {
      return this;
   }

   @Override
   public final String toString() {
      StringBuilder sb = CollectionUtil.newStringBuilder("SingleNumberValue(");
      sb.append(value);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public final boolean isZero() {
      return value == 0;
   }

   @Override
   public final boolean isApplicable(ResolveContext context, MethodContext environment) {
      return true;
   }
}
