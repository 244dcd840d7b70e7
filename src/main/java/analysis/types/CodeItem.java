package analysis.types;

import java.util.List;

/** Class-file code of a method of holder: its maximum stack depth, its locals count and its instructions. */
public final class CodeItem {
    public final ClassType holder;
    public final int maxStack;
    public final int maxLocals;
    public final List instructions;

    public CodeItem(ClassType holder, int maxStack, int maxLocals, List instructions) {
        this.holder = holder;
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        this.instructions = instructions;
    }
}
