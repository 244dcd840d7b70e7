package app.core;

import analysis.types.MethodDefinition;
import analysis.types.MethodReference;
import analysis.types.ProgramMethod;
import analysis.types.TypeStore;
import java.util.Collection;
import util.MathUtil;

/**
 * Turns a virtual or interface call to a non-static direct method of the caller's own holder into
 * invokespecial on the same method reference.
 */
public final class InlineCallResolver implements Transformer3 {
    @Override
    public final boolean matches(ProgramMethod context, Instruction instruction) {
        if (!instruction.isInvokeVirtual() && !instruction.isInvokeInterface()) {
            return false;
        }
        MethodReference method = instruction.asInvoke().method;
        MethodDefinition target;
        // Calls on any other type, calls that do not resolve to a direct method, and calls to
        // static methods are left alone.
        if (method.holder != context.holder.type || (target = context.getHolder().lookupDirectMethod(method)) == null || target.isStatic()) {
            target = null;
        }
        return target != null;
    }

    @Override
    public final Collection collect(Instruction instruction, CodeScope scope, FrameState frame, RewriteOptions options, ProgramMethod context, RewriteContext rewriteContext, MathUtil mathUtil, TypeStore typeStore) {
        // Repeats the test in matches, so an instruction matches rejects gives null here.
        if (!instruction.isInvokeVirtual() && !instruction.isInvokeInterface()) {
            return null;
        }
        InvokeInstruction invoke = instruction.asInvoke();
        MethodReference method = invoke.method;
        MethodDefinition target;
        if (method.holder != context.holder.type || (target = context.getHolder().lookupDirectMethod(method)) == null || target.isStatic()) {
            target = null;
        }
        if (target == null) {
            return null;
        }
        // 183 is the invokespecial opcode.
        InvokeInstruction special = new InvokeInstruction(183, method, invoke.isInterface);
        int level = Settings.level;
        // Exactly one replacement instruction. The original call's interface flag is kept.
        return new SingleItemList(special);
    }
}
