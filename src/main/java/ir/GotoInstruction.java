package ir;

import java.util.Collections;

/**
 * Jumps to the block's only normal successor.
 */
public final class GotoInstruction extends Instruction {

    public GotoInstruction() {
        super(null, Collections.emptyList());
    }

    /** The block jumped to. */
    public BasicBlock getTarget() {
        return block.normalSuccessors().get(0);
    }

    @Override
    public boolean isJumpInstruction() {
        return true;
    }

    @Override
    public boolean identicalNonValueParts(Instruction other) {
        return other instanceof GotoInstruction && ((GotoInstruction) other).getTarget() == getTarget();
    }
}
