package app.core;

import java.util.AbstractCollection;

/** Base of collections of primitive booleans: membership goes through containsFlag. */
public abstract class BooleanCollection extends AbstractCollection {
    public abstract boolean containsFlag(boolean flag);

    @Override
    public abstract BooleanIterator iterator();

    @Override
    public boolean contains(Object value) {
        return value instanceof Boolean && this.containsFlag((Boolean) value);
    }
}
