package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A value of the compiler's intermediate code (an operand or the result of an instruction).
 * Values are compared by identity; the members that read and rewrite them are added by their
 * users.
 */
public class Context2 {
    /** The value standing for no value: defined by nothing, used by nothing. */
    public static final Context2 EMPTY = new Context2();

    /** The instruction that defines the value. */
    public LookupKey source;
    /** The instruction made with this value as its out value (set as it is made). */
    public LookupKey definition;
    /** The number of the value, unique in its method. */
    public int number;
    /** The number the value holds when it is a constant, else null. */
    public NumberLiteral constant;
    /** The instructions that read the value. */
    public final List<Instruction> users = new ArrayList<>();
    /** The type the analyses gave the value, when known. */
    public TypeValue type;
    /** The local variable the value stands for in debug info, or null. */
    public Object local;
    /** Whether the value must be given a register in dex code; cleared for values that need none. */
    public boolean needsRegister = true;
    /** What sort of value this is: 0 for a plain value, 1 for a ConstantNode. */
    public int kind;

    public Context2() {
    }

    /** A value numbered number of the type, standing for local (or null) in debug info. */
    public Context2(int number, TypeValue type, Object local) {
        this.number = number;
        this.type = type;
        this.local = local;
    }

    /** The number of instructions that read the value. */
    public int userCount() {
        return users.size();
    }

    /** Whether no instruction reads the value. */
    public boolean isUnused() {
        return users.isEmpty();
    }

    /** Whether the value must be given a register in dex code. */
    public boolean needsRegister() {
        return needsRegister;
    }

    public boolean isConstant() {
        return this.constant != null;
    }

    /** The value this one stands for: aliases (moves, casts) are followed back to their input. */
    public Context2 root() {
        Context2 value = this;
        while (value.source != null && value.source.isValueAlias()) {
            value = (Context2) value.source.inputs.get(0);
        }
        return value;
    }

    /** The value's type, or null when not known; getType gives the same. */
    public TypeValue typeValue() {
        return this.type;
    }

    /** The registers the value takes: two for a wide value, else one. */
    public int slotCount() {
        return this.type != null && this.type.isWide() ? 2 : 1;
    }

    /** The value's type, or null when not known. */
    public TypeValue getType() {
        return this.type;
    }

    /** Whether an instruction reading the value passes predicate. */
    public boolean anyMatch(Predicate predicate) {
        for (Instruction user : users) {
            if (predicate.test(user)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the instruction defining the value passes predicate; false for an undefined value. */
    public boolean matches(Predicate predicate) {
        return this.source != null && predicate.test(this.source);
    }

    /** Whether the value is a variable of the code; a fixed register (ConstantNode) is not. */
    public boolean isVariable() {
        return true;
    }

    /** This value as a ConstantNode, or null when it is none. */
    public ConstantNode asConstantNode() {
        return null;
    }

    /** The register type of the value, from its type. */
    public ir.ValueType resultKind() {
        return this.type.valueType();
    }

    /** Drops user from the instructions that read the value. */
    public void detach(Instruction user) {
        users.remove(user);
    }

    /**
     * Makes every instruction that reads this value read replacement instead; this value is left
     * with no users. When affected is not null, the values those users define are added to it.
     */
    public void rebind(java.util.Set affected, Context2 replacement) {
        for (Instruction user : users) {
            for (int i = 0; i < user.inputs.size(); i++) {
                if (user.inputs.get(i) == this) {
                    user.inputs.set(i, replacement);
                }
            }
            replacement.users.add(user);
            if (affected != null && user.outValue() != null) {
                affected.add(user.outValue());
            }
        }
        users.clear();
    }

    /** Whether set holds this value. */
    public boolean isContainedIn(java.util.Set set) {
        return set.contains(this);
    }
}
