package app.core;

/**
 * The locals of a RegisterStack: a chain of bindings, each writing one slot over the scope below
 * it, that is flattened into a FlatScope once it grows deep.
 */
public abstract class LocalScope {
    /** The number of bindings above the last flat scope. */
    public final int depth;

    protected LocalScope(int depth) {
        this.depth = depth;
    }

    /** The binding of slot, or null when it was not written. */
    public abstract LocalBinding lookup(int slot);

    /** The highest slot written, -1 when none is. */
    public abstract int maxSlot();

    /** Puts each binding into the array at its slot, later bindings over earlier ones. */
    protected abstract void fill(LocalBinding[] slots);

    /** The bindings by slot, null where a slot was not written. */
    public final LocalBinding[] snapshot() {
        LocalBinding[] slots = new LocalBinding[maxSlot() + 1];
        fill(slots);
        return slots;
    }
}
