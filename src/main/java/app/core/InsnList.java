package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Class-file instructions as a list of nodes, in code order.
 */
public class InsnList {
    public final List<InstructionNode> nodes = new ArrayList<>();

    /** The node of an instruction without operands. */
    public static InstructionNode insn(int opcode) {
        return new OpcodeInsn(opcode);
    }

    public void add(InstructionNode node) {
        nodes.add(node);
    }
}
