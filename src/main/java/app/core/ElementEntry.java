package app.core;

/**
 * One element of an EntryList together with its position in it.
 */
public final class ElementEntry {
    public final int index;
    public final Object value;

    public ElementEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ElementEntry(" + this.index + ", " + this.value + ')';
    }
}
