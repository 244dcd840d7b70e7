/*
 * Read-only list cursor over an ArrayPair: mode 0 walks the keys array and any other mode walks
 * the values array, with indexes from the PairCursor base starting at position 0. add and set
 * throw UnsupportedOperationException in every mode.
 */
package app.core;

public final class ArrayIterator3 extends PairCursor implements ListCursor {
    public final ArrayPair array;
    public final int mode;

    public ArrayIterator3(ArrayPair arrayPair, int i) {
        super(arrayPair, 0);
        this.mode = i;
        this.array = arrayPair;
    }

    @Override
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // nextPosition is called inside the array index, so each call moves the cursor
                // once and reads the slot it returns.
                return this.array.keys[this.nextPosition()];
            default:
                return this.array.values[this.nextPosition()];
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return this.array.keys[this.previousPosition()];
            default:
                return this.array.values[this.previousPosition()];
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
