package app.core;

import java.util.List;

/** A class-file stack map frame at a branch target: its locals and its stack entries. */
public final class FrameInsn {
    public final FrameLocals locals;
    public final List stack;

    public FrameInsn(FrameLocals locals, List stack) {
        this.locals = locals;
        this.stack = stack;
    }
}
