/*
 * Turns invokevirtual or invokeinterface calls into invokespecial when the referenced method
 * belongs to the class being processed and resolves to a non-static direct method there. matches
 * and collect apply the same three-part test, so collect yields a replacement only where matches
 * returns true.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodDef;
import analysis.types.MethodRef;
import analysis.types.TypeStore;
import java.util.Collection;
import java.util.Collections;
import util.MathUtil;

public final class InlineCallResolver implements Transformer3 {
    @Override
    public final boolean matches(MethodContext context, BytecodeInstruction instruction) {
        if (!instruction.isInvokeVirtual() && !instruction.isInvokeInterface()) {
            return false;
        }
        MethodRef method = instruction.asInvoke().method;
        MethodDef target;
        // If any part fails (wrong holder, no direct method, or a static one), target is cleared
        // and the call is left alone.
        if (method.holder != context.holder.type || (target = context.getHolder().lookupDirectMethod(method)) == null || target.isStatic()) {
            target = null;
        }
        return target != null;
    }

    @Override
    public final Collection collect(BytecodeInstruction instruction, FreshLocalProvider scope, InstructionCursor frame, ProcessingState options, MethodContext context, RewriteOptions rewriteContext, MathUtil mathUtil, TypeStore typeStore) {
        if (!instruction.isInvokeVirtual() && !instruction.isInvokeInterface()) {
            return null;
        }
        InvokeInstruction invoke = instruction.asInvoke();
        MethodRef method = invoke.method;
        MethodDef target;
        if (method.holder != context.holder.type || (target = context.getHolder().lookupDirectMethod(method)) == null || target.isStatic()) {
            target = null;
        }
        if (target == null) {
            return null;
        }
        // 183 is the invokespecial opcode.
        InvokeInstruction special = new InvokeInstruction(183, method, invoke.isInterface);
        // The replacement keeps the same method reference and interface flag; only the opcode
        // changes.
        return Collections.singletonList(special);
    }
}
