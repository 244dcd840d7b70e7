/*
 * Tests whether a value, cast to ClassType, belongs to the owning TypeIndex. Mode 0 accepts a type
 * that the index contains directly or holds among the values of its types map. Any other mode
 * checks only the map values.
 */
package app.core;

import com.google.common.base.Predicate;
import analysis.types.ClassType;

public final class ContainsFilter implements Predicate {

    public final TypeIndex owner;
    public final int mode;

    public ContainsFilter(TypeIndex owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean apply(Object value) {

        switch (mode) {

            case 0: {

                ClassType type = (ClassType) value;

                return
                        owner.containsType(type)
                                || owner.types.containsValue(type);
            }

            // Every mode other than 0 lands here, negatives included, and a value that is not a
            // ClassType fails the cast with ClassCastException.
            default: {

                ClassType type = (ClassType) value;

                return owner.types.containsValue(type);
            }
        }
    }
}
