package ir;

import java.util.ArrayList;
import java.util.List;

/**
 * The instruction numbers over which a value is live, from start (inclusive) to end (exclusive),
 * with the register it got. The register allocator may split it into children that each cover a
 * later part and may live in a different register or be spilled.
 */
public final class LiveIntervals {
    public final int start;
    public final int end;
    public int register = -1;
    public boolean spilled;
    public final List<LiveIntervals> splitChildren = new ArrayList<>();

    public LiveIntervals(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** The interval, this one or a split child, that covers the instruction number. */
    public LiveIntervals splitCovering(int number) {
        for (LiveIntervals child : splitChildren) {
            if (child.start <= number && number < child.end) {
                return child.splitCovering(number);
            }
        }
        return this;
    }

    public boolean isSpilled() {
        return spilled;
    }
}
