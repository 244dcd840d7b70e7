package app.core;

import java.util.SortedMap;

/** The locals of a stack map frame: the value of each slot, by slot. */
public final class FrameLocals {
    public final SortedMap slots;

    public FrameLocals(SortedMap slots) {
        this.slots = slots;
    }
}
