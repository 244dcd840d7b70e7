package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;

/**
 * A switch: it ends its block and goes to the successor targets[i] chosen by its value, or to the
 * successor fallbackIndex when no case matches.
 */
public abstract class IndexedCode extends LookupKey {
    public final int[] targets;
    public final int fallbackIndex;

    protected IndexedCode(Context2 value, int[] targets, int fallbackIndex) {
        super(null, value);
        this.targets = targets;
        this.fallbackIndex = fallbackIndex;
    }

    /** The block case i goes to. */
    public final FlowBlock targetAt(int i) {
        return this.block.successors.get(this.targets[i]);
    }

    /** The block taken when no case matches. */
    public final FlowBlock fallback() {
        return this.block.successors.get(this.fallbackIndex);
    }

    @Override
    public boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition context) {
        return false;
    }
}
