package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;

/**
 * An instruction of the intermediate code that defines a constant: running it never runs code of
 * other methods.
 */
public abstract class ValueNode extends LookupKey {
    protected ValueNode(Context2 out) {
        super(out);
    }

    @Override
    public boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition context) {
        return false;
    }
}
