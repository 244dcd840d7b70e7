package app.core;

import analysis.types.ClassType;
import java.util.ArrayList;

/**
 * The operand stack and locals while intermediate code is built from class-file code: each stack
 * entry is a register from STACK_OFFSET up, each local the register of its slot.
 */
public class RegisterStack {
    /** The first register of the operand stack; lower registers are local slots. */
    public static final int STACK_OFFSET = 100000;

    /** The locals written so far. */
    public LocalScope locals = new FlatScope(0, new LocalBinding[0]);
    private final ArrayList<Slot> stack = new ArrayList<>();

    /** A stack entry: its register and the kind of value it holds. */
    public static final class Slot {
        public final int register;
        public final ir.ValueType type;

        public Slot(int register, ir.ValueType type) {
            this.register = register;
            this.type = type;
        }
    }

    /** Takes the top entry off the stack. */
    public Slot pop() {
        if (stack.isEmpty()) {
            throw new FlowException("Pop from an empty stack");
        }
        return stack.remove(stack.size() - 1);
    }

    /** Pushes an entry of kind type, in the register after the entries below it. */
    public Slot push(ir.ValueType type) {
        Slot slot = new Slot(STACK_OFFSET + stack.size(), type);
        stack.add(slot);
        return slot;
    }

    /** Pushes an entry holding a value of type. */
    public Slot push(ClassType type) {
        return push(TypeKinds.toKind(ValueType.of(type)));
    }
}
