package app.core;

/**
 * A recorded local variable: its name, descriptor, generic signature, the code range (start to
 * end) it lives in, and its slot.
 */
public class TryCatchBlock {
    public final String name;
    public final String descriptor;
    public final String signature;
    public final LabelNode start;
    public final LabelNode end;
    public final int index;

    public TryCatchBlock(String name, String descriptor, String signature, LabelNode start, LabelNode end, int index) {
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
