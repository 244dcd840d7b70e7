/*
 * Code node that emits a jump to its fixed index and reports false from visitJump. It holds no
 * references, so visitNothing does nothing.
 */
package app.core;

import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;

public final class SkipFilter extends CodeNode {
    public final int index;

    public SkipFilter(int i) {
        this.index = i;
    }

    @Override
    public final void visitNothing(ReferenceVisitor referenceVisitor) {
    }

    @Override
    public final boolean visitJump(CodeEmitter emitter, ResolveContext resolveContext, Codec codec) {
        emitter.emitJump(this.index);
        return false;
    }
}
