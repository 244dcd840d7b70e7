package ir;

import java.util.Set;

/**
 * An SSA value: defined by one instruction and used by others and by phis.
 */
public class Value {
    public final ValueType type;
    public Instruction definition;
    public LiveIntervals liveIntervals;
    public boolean needsRegister = true;
    public final Set<Instruction> users = Helpers.newSet();
    public final Set<Object> phiUsers = Helpers.newSet();

    public Value(ValueType type) {
        this.type = type;
    }

    public boolean needsRegister() {
        return needsRegister;
    }

    /** A constant can be made again where it is needed instead of being kept in a register. */
    public boolean isRematerializable() {
        return definition != null && definition.isOutConstant();
    }

    public int requiredRegisters() {
        return type.isWide() ? 2 : 1;
    }

    public int numberOfPhiUsers() {
        return phiUsers.size();
    }

    /** The instructions using this value, each once. */
    public Set<Instruction> uniqueUsers() {
        return users;
    }
}
