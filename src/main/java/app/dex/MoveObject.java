package app.dex;

/** move-object: copies the reference in register source into register dest. */
public final class MoveObject extends DexInstruction {
    public final int dest;
    public final int source;

    public MoveObject(int dest, int source) {
        this.dest = dest;
        this.source = source;
    }
}
