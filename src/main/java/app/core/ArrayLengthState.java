package app.core;

/** The state of an array whose length is known. */
public final class ArrayLengthState {
    public final int length;

    public ArrayLengthState(int length) {
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayLengthState && ((ArrayLengthState) other).length == this.length;
    }

    @Override
    public int hashCode() {
        return this.length;
    }

    @Override
    public String toString() {
        return "ArrayState(length=" + this.length + ")";
    }
}
