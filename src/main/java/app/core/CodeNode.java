package app.core;

import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;

/**
 * A node of method code: it reports the references it holds and emits itself; visitJump tells
 * whether the emitted code may go on to the next node.
 */
public abstract class CodeNode {
    public abstract void visitNothing(ReferenceVisitor referenceVisitor);

    public abstract boolean visitJump(CodeEmitter emitter, ResolveContext resolveContext, Codec codec);
}
