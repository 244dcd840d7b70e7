/*
 * Pairs each inherited switch target with a Node2 pattern so the table prints as pattern-to-target
 * lines followed by a fallback line, and reports opcode 62.
 */
package app.core;

import analysis.types.Node2;

public final class PatternTable extends IndexedCode {
    public final Node2[] patterns;

    public PatternTable(Context2 x, Node2[] patterns, int[] targets, int minKey) {
        super(x, targets, minKey);
        this.patterns = patterns;
    }

    /**
     * Register limits, equivalence and every code-writing method always throw FlowException, so
     * callers must not ask a pattern table for these.
     */
    @Override
    public final int maxInValueRegister() {
        throw new FlowException();
    }

    @Override
    public final int maxOutValueRegister() {
        throw new FlowException();
    }

    @Override
    public final int opcode() {
        return 62;
    }

    @Override
    public final boolean isEquivalentTo(LookupKey key) {
        throw new FlowException();
    }

    public final PatternTable self() {
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(System.lineSeparator());

        // Iterates up to targets.length, so patterns needs at least as many entries as targets or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < targets.length; i++) {
            sb.append("          \"");
            sb.append(this.patterns[i]);
            sb.append("\" -> ");
            sb.append(targetAt(i).describe());
            sb.append(System.lineSeparator());
        }

        // The fallback line comes last; with two patterns the output is the inherited header, two
        // arrow lines and then the F line, each arrow line indented by ten spaces.
        sb.append("          F -> ").append(fallback().label);
        return sb.toString();
    }

    @Override
    public final void emit(Emitter x, Sink sink) {
        throw new FlowException();
    }

    @Override
    public final void buildDex(Listener x) {
        throw new FlowException();
    }

    @Override
    public final void visit(Visitor3 sink) {
        throw new FlowException();
    }
}
