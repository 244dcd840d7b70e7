/*
 * Orders methods and fields by the integer keys that the supplied Accessors map them to.
 * Integer.compare cannot overflow the way subtracting two keys could.
 */
package app.core;

import analysis.types.Field;
import analysis.types.Method;

public final class FieldComparator extends KeyComparator {

    public final Accessors comparators;

    public FieldComparator(CollectionUtil util, Resolver resolver, Reporter reporter, Accessors comparators) {
        super(util, resolver, reporter);
        this.comparators = comparators;
    }

    @Override
    public final int compareFirst(Method m1, Method m2) {
        Accessors acc = this.comparators;
        // A negative result puts m1 first; e.g. keys 3 and 7 give -1.
        return Integer.compare(acc.methodKeys.key(m1), acc.methodKeys.key(m2));
    }

    @Override
    public final int compareSecond(Field f1, Field f2) {
        Accessors acc = this.comparators;
        return Integer.compare(acc.fieldKeys.key(f1), acc.fieldKeys.key(f2));
    }

}
