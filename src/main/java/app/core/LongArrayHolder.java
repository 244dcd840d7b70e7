package app.core;

/** A list of longs kept in elements, of which the first size are in use. */
public final class LongArrayHolder implements IndexIterator.Owner {
    public long[] elements;
    public int size;

    public LongArrayHolder(long[] elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    @Override
    public int slotCount() {
        return this.size;
    }

    @Override
    public boolean isFilled(int slot) {
        return true;
    }

    @Override
    public void removeSlot(int slot) {
        System.arraycopy(this.elements, slot + 1, this.elements, slot, this.size - slot - 1);
        this.size--;
    }
}
