package codegen;

/**
 * A dex instruction over two registers of four bits each (a destination and a source); kind tells
 * which instruction of that form it is.
 */
public class TwoRegisterInstruction extends app.dex.DexInstruction {
    public final int dest;
    public final int source;
    public final int kind;

    public TwoRegisterInstruction(int dest, int source, int kind) {
        this.dest = dest;
        this.source = source;
        this.kind = kind;
    }
}
