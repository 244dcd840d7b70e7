/*
 * Number predicate backed by a set of ints. A single number matches when it is in the set, and a
 * number set is included when it equals any element of this set. matchesAny checks the set against
 * a sorted int array. widen and copy return this instance unchanged.
 */
package app.core;

import analysis.types.ResolveContext;
import common.MathUtil;
import java.util.Arrays;
import java.util.Iterator;

public final class IntSetPredicate extends NumberPredicateBase {

    public final IntSetBase set;

    public IntSetPredicate(IntOpenHashSet set) {
        this.set = set;
    }

    @Override
    public final long size() {
        return this.set.size();
    }

    @Override
    public final BoolValue matchesAny(int[] values) {
        Iterator iterator = this.set.intIterator();
        while (iterator.hasNext()) {
            if (Arrays.binarySearch(values, ((Integer) iterator.next()).intValue()) < 0) {
                return BoolValue.FALSE;
            }
        }

        return BoolValue.TRUE;
    }

    @Override
    public final boolean includes(NumberSet value) {
        NumberSet val = value;
        boolean is = val instanceof SingleNumberValue;
        IntSetBase set = this.set;
        // A single number needs only one lookup; otherwise each set element is tried until the
        // other value reports it equal.
        if (is) {
            return set.contains((int) value.asSingleNumber().value);
        }
        Iterator ite = set.intIterator();
        while (ite.hasNext()) {
            if (value.equalsNumber((Integer) ite.next())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            Class<?> clazz = o.getClass();
            Class<?> target = IntSetPredicate.class;
            if (clazz == target) {
                IntSetPredicate set2 = (IntSetPredicate)o;
                return this.set.equals(set2.set);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean equalsNumber(int number) {
        return this.set.contains(number);
    }

    @Override
    public final AbstractValue widen(ResolveContext context, MathUtil lower, MathUtil upper) {
        return this;
    }

    public final IntSetPredicate copy() {
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NumberFromSetValue(");
        ElementIterator elemIte = this.set.intIterator();
        while (true) {
            builder.append(elemIte.nextInt());
            if (!elemIte.hasNext()) {
                return builder.append(")").toString();
            }
            builder.append(", ");
        }
    }
}
