package app.core;

import java.util.AbstractCollection;
import java.util.Set;

/**
 * Base of the sets of primitive booleans: membership goes through containsBoolean, and equality
 * and hashing follow the Set contract over the boxed values.
 */
public abstract class AbstractViewSet extends AbstractCollection implements Set {

    public abstract boolean containsBoolean(boolean value);

    @Override
    public abstract BooleanIterator iterator();

    @Override
    public boolean contains(Object value) {
        return value instanceof Boolean && containsBoolean((Boolean) value);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        BooleanIterator iterator = iterator();
        while (iterator.hasNext()) {
            hash += iterator.nextBoolean() ? 1231 : 1237;
        }
        return hash;
    }
}
