package app.core;

import java.util.ArrayList;

/**
 * An instruction's entry in the dex code layout: the instruction it stands for, its address once
 * laid out, and its sizes (estimated before layout, smallest possible, final).
 */
public abstract class LayoutEntry {
    public final LookupKey instruction;
    public int address = -1;

    public LayoutEntry(LookupKey instruction) {
        this.instruction = instruction;
    }

    public abstract int estimatedSize();

    public abstract int minimumSize();

    public abstract int finalSize();

    /** Places the entry at its address and returns its size. */
    public abstract int layout(Listener mapping);

    /** Whether that entry writes the same dex code as this one. */
    public abstract boolean matches(LayoutEntry that, Listener mapping);

    /** Adds the dex instructions the entry writes to the list. */
    public abstract void collectOperands(Listener mapping, ArrayList list);
}
