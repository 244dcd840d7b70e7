package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An instruction of the compiler's intermediate code: the values it reads (inputs) and what kind
 * it is. Each kind extends it; the members its users read are added as those users are brought in.
 */
public abstract class Instruction {
    /** The values the instruction reads, in operand order. */
    public final List inputs = new ArrayList();

    /** The values the instruction reads (inputs), in operand order. */
    public List inValues() {
        return inputs;
    }

    /** Whether the instruction is for integers only: an integer constant or operation says true. */
    public boolean isIntegral() {
        return false;
    }

    /** Whether the instruction leaves the method; the exit kinds say so. */
    public boolean isExit() {
        return false;
    }

    /** Whether the instruction is a placeholder standing for a method argument (PlaceholderNode2). */
    public boolean isTerminal() {
        return false;
    }

    /** Whether the instruction has no effect beyond its out value; constant kinds say so. */
    public boolean isPure() {
        return false;
    }

    /** Whether the instruction ends its block with a choice of two successors. */
    public boolean isBranch() {
        return false;
    }

    /** The value the instruction defines, or null when it defines none. */
    public Context2 outValue() {
        return null;
    }

    /** This instruction as a NumericInstruction; null for other kinds. */
    public NumericInstruction asThis() {
        return null;
    }

    /** This instruction as a ConversionNode; null for other kinds. */
    public ConversionNode asConversion() {
        return null;
    }

    /** This instruction as a phi; only valid for a PhiInstruction. */
    public PhiInstruction asPhi() {
        return (PhiInstruction) this;
    }
}
