package app.core;

/**
 * A write of one local slot over the scope below it; its register is the slot itself.
 */
public final class LocalBinding extends LocalScope {
    public final LocalScope parent;
    public final int index;
    public final ir.ValueType type;

    public LocalBinding(LocalScope parent, int index, ir.ValueType type) {
        super(parent.depth + 1);
        this.parent = parent;
        this.index = index;
        this.type = type;
    }

    @Override
    public LocalBinding lookup(int slot) {
        return slot == index ? this : parent.lookup(slot);
    }

    @Override
    public int maxSlot() {
        return Math.max(index, parent.maxSlot());
    }

    @Override
    protected void fill(LocalBinding[] slots) {
        parent.fill(slots);
        slots[index] = this;
    }

    /** Writes this binding into flat. */
    public void copyTo(FlatScope flat) {
        flat.slots[index] = this;
    }
}
