package app.core;

/** The result of a transfer step that gives up: the analysis ends without a state. */
public final class FailedTransfer implements lw {
    /** A failure holds no state. */
    @Override
    public q61 c() {
        throw new FlowException("A failed transfer has no state");
    }
}
