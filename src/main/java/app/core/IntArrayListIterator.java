/*
 * Iterates over the int values array of an IdentityLinkedMap. The cursor base tracks the position,
 * and advance and retreat supply the index to read. The boxed and primitive forms of next and
 * previous read the same slot, while add and set always throw.
 */
package app.core;

public final class IntArrayListIterator extends ListCursorBase implements IntCursor {
    public final IdentityLinkedMap array;

    public IntArrayListIterator(IdentityLinkedMap map) {
        super(map, 0);
        this.array = map;
    }

    @Override
    public int nextInt() {
        return this.array.values[advance()];
    }

    @Override
    public void add(Object o) {
        // The cast still runs first, so an argument that is not an Integer throws
        // ClassCastException instead of UnsupportedOperationException.
        Integer element = (Integer) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public int previousInt() {
        return this.array.values[retreat()];
    }

    @Override
    public void set(Object o) {
        Integer element = (Integer) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        // Boxes the same slot that nextInt would read, so mixing the two forms advances one shared
        // position.
        return Integer.valueOf(this.array.values[advance()]);
    }

    @Override
    public Object previous() {
        return Integer.valueOf(this.array.values[retreat()]);
    }
}
