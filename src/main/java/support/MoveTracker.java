package support;

import java.util.HashSet;

import ir.Move;
import ir.RegisterPlanner;

/**
 * The moves whose source and destination registers still hold the same value at the current
 * instruction of a block.
 */
public final class MoveTracker {
    public final HashSet<Move> activeMoves = new HashSet<>();
    public final RegisterPlanner allocator;

    public MoveTracker(RegisterPlanner allocator) {
        this.allocator = allocator;
    }
}
