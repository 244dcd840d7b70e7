package ir;

import java.util.function.Predicate;

import support.MoveTracker;

/**
 * True for an active move that the clobbered value, written from register start, overwrites: its
 * source or destination register (or their second half for a wide move) is among the registers
 * written.
 */
public final class MoveClobberCheck implements Predicate<Move> {
    public final MoveTracker tracker;
    public final Value clobbered;
    public final int start;

    public MoveClobberCheck(MoveTracker tracker, Value clobbered, int start) {
        this.tracker = tracker;
        this.clobbered = clobbered;
        this.start = start;
    }

    @Override
    public boolean test(Move move) {
        RegisterPlanner allocator = tracker.allocator;
        int source = allocator.getArgumentOrAllocateRegisterForValue(move.number, move.src());
        int destination = allocator.getRegisterForValue(move.number, move.outValue);
        boolean wide = move.outType().isWide();
        for (int i = 0; i < clobbered.requiredRegisters(); i++) {
            int register = start + i;
            if (register == destination || register == source
                    || (wide && (register == destination + 1 || register == source + 1))) {
                return true;
            }
        }
        return false;
    }
}
