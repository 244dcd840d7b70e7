package app.core;

/** A list of ints kept in items, of which the first size are in use. */
public final class ArrayHolder implements IndexIterator.Owner {
    public int[] items;
    public int size;

    public ArrayHolder(int[] items) {
        this.items = items;
        this.size = items.length;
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
        System.arraycopy(this.items, slot + 1, this.items, slot, this.size - slot - 1);
        this.size--;
    }
}
