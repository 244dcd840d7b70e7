package app.core;

import analysis.types.Node2;

public final class PatternTable extends IndexedCode {
    public final Node2[] patterns;

    public PatternTable(Context2 x, Node2[] patterns, int[] targets, int minKey) {
        super(x, targets, minKey);
        this.patterns = patterns;
    }

    /**
     * Key range, lookup and every unsupportedOp overload always throw FlowException, so callers
     * must not ask a pattern table for these.
     */
    @Override
    public final int minKey() {
        throw new FlowException();
    }

    @Override
    public final int maxKey() {
        throw new FlowException();
    }

    @Override
    public final int kind() {
        return 62;
    }

    @Override
    public final boolean rejectLookup(LookupKey key) {
        throw new FlowException();
    }

    @Override
    public final PatternTable self() {
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(System.lineSeparator());

        // The loop runs over targets.length but reads patterns[i], so patterns needs at least as
        // many entries as targets.
        for (int i = 0; i < targets.length; i++) {
            sb.append("          \"");
            sb.append(this.patterns[i]);
            sb.append("\" -> ");
            sb.append(targetAt(i).describe());
            sb.append(System.lineSeparator());
        }

        // The fallback row comes after all pattern rows.
        sb.append("          F -> ").append(fallback().label);
        return sb.toString();
    }

    @Override
    public final void unsupportedOp(Emitter x, Sink sink) {
        throw new FlowException();
    }

    @Override
    public final void unsupportedOp(Listener x) {
        throw new FlowException();
    }

    @Override
    public final void unsupportedOp(Visitor3 sink) {
        throw new FlowException();
    }
}
