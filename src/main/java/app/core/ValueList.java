/*
 * A JSON array item that keeps its items in order in an ArrayList, and iteration, equality and
 * hashing all go by that list. The scalar getters read through only a one-item array. For example,
 * [true] gives true from getBoolean, while an empty array or [1, 2] throws IllegalStateException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueList extends JsonItem implements Iterable<JsonItem> {
    public final ArrayList<JsonItem> values = new ArrayList<>();

    /** A new empty array. */
    public static ValueList create() {
        return new ValueList();
    }

    @Override
    public final boolean getBoolean() {
        if (this.values.size() == 1) {
            return this.values.get(0).getBoolean();
        }
        throw new IllegalStateException();
    }

    @Override
    public final int getInt() {
        if (this.values.size() == 1) {
            return this.values.get(0).getInt();
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ValueList whose items are equal and in the same order.
        return obj == this || ((obj instanceof ValueList) && ((ValueList) obj).values.equals(this.values));
    }

    @Override
    public final String getString() {
        if (this.values.size() == 1) {
            return this.values.get(0).getString();
        }
        throw new IllegalStateException();
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final Iterator<JsonItem> iterator() {
        return this.values.iterator();
    }
}
