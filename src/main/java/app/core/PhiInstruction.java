package app.core;

/**
 * A phi: it merges, at the start of a block, the values reaching the block from its predecessors
 * (its inputs). getBlock gives the block's value it belongs to.
 */
public final class PhiInstruction extends Instruction {
    public final Context2 block;

    public PhiInstruction(Context2 block) {
        this.block = block;
    }

    public Context2 getBlock() {
        return this.block;
    }
}
