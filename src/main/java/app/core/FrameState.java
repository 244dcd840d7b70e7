package app.core;

import analysis.types.ClassType;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * Checks class-file code against its stack frames, one instruction at a time: the operand stack and
 * locals before the next instruction (current), and the frame each jump target was reached with.
 * After an instruction control never falls through, current is terminal.
 */
public class FrameState implements PairRules {
    /** An operand stack (top last) with the locals by slot. */
    public static final class Frame {
        public final ArrayList<StackValue> stack = new ArrayList<>();
        public final Map<Integer, StackValue> locals = new HashMap<>();

        Frame copy() {
            Frame copy = new Frame();
            copy.stack.addAll(stack);
            copy.locals.putAll(locals);
            return copy;
        }
    }

    /** The state after an instruction control never falls through. */
    public final Frame terminal = new Frame();
    public Frame current = new Frame();
    private final Map<LabelNode, Frame> targets = new HashMap<>();
    public final TypeStore types;

    public FrameState(TypeStore types) {
        this.types = types;
    }

    /** Pushes value on the operand stack. */
    public void push(StackValue value) {
        reachable().stack.add(value);
    }

    /** Pushes a value of type on the operand stack. */
    public void push(ClassType type) {
        push(new StackValue(type));
    }

    /** Takes the top value off the operand stack. */
    public StackValue popValue() {
        Frame frame = reachable();
        if (frame.stack.isEmpty()) {
            throw new FlowException("Cannot pop from an empty stack");
        }
        return frame.stack.remove(frame.stack.size() - 1);
    }

    /** Pops one value per expected operand (the last on top), each assignable to its operand's type. */
    public void popOperands(StackValue... expected) {
        for (int i = expected.length - 1; i >= 0; i--) {
            checkAssignable(popValue(), expected[i].type, new DispatchPredicate(this, 0));
        }
    }

    public void setLocal(int slot, StackValue value) {
        reachable().locals.put(slot, value);
    }

    public StackValue getLocal(int slot) {
        return reachable().locals.get(slot);
    }

    /**
     * Records that control goes to target with the current frame: the first edge gives the target
     * its frame; a later one must bring a stack of the same height whose values fit it.
     */
    public void addEdge(LabelNode target) {
        Frame frame = reachable();
        Frame known = targets.get(target);
        if (known == null) {
            targets.put(target, frame.copy());
            return;
        }
        if (known.stack.size() != frame.stack.size()) {
            throw new FlowException("Stack height " + frame.stack.size() + " does not match " + known.stack.size() + " at jump target");
        }
        for (int i = 0; i < known.stack.size(); i++) {
            checkAssignable(frame.stack.get(i), known.stack.get(i).type, new DispatchPredicate(this, 0));
        }
    }

    /** The frame target was first reached with, or null. */
    public Frame frameAt(LabelNode target) {
        return targets.get(target);
    }

    private Frame reachable() {
        if (current == terminal) {
            throw new FlowException("Unreachable code has no frame");
        }
        return current;
    }

    /** Fails unless check holds for value and type. */
    public static void checkAssignable(StackValue value, ClassType type, BiPredicate check) {
        if (!check.test(value, type)) {
            throw new FlowException("Value of type " + value.type + " is not assignable to " + type);
        }
    }

    /** The value fits type: the same type, an int-like value for int, or any reference for Object. */
    @Override
    public boolean isCompatible(Subject subject, ClassType type) {
        ClassType valueType = ((StackValue) subject).type;
        if (valueType == type) {
            return true;
        }
        if (type == types.intType) {
            return valueType == types.booleanType || valueType == types.byteType || valueType == types.shortType || valueType == types.charType;
        }
        if (type.isReference() && valueType.isReference()) {
            return type == types.objectType || valueType == TypeStore.nullType || valueType.isSubtypeOf(type);
        }
        return false;
    }

    /** The value is of an array or class type (not null, not primitive). */
    @Override
    public boolean isRelated(Subject subject, ClassType type) {
        ClassType valueType = ((StackValue) subject).type;
        return valueType.isReference() && valueType != TypeStore.nullType;
    }

    /** The value is the null constant. */
    @Override
    public boolean isCovered(Subject subject, ClassType type) {
        return ((StackValue) subject).type == TypeStore.nullType;
    }
}
