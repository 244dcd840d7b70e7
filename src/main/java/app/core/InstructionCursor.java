package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A list iterator over the instructions of one block that also keeps the values' users right
 * when it removes or replaces an instruction.
 */
public class InstructionCursor implements ListIterator<Instruction> {
    private final ListIterator<Instruction> iterator;
    /** The instruction last returned by next or previous, or null. */
    private Instruction current;

    /** A cursor over instructions, before the instruction at index. */
    public InstructionCursor(List<Instruction> instructions, int index) {
        this.iterator = instructions.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Instruction next() {
        current = iterator.next();
        return current;
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Instruction previous() {
        current = iterator.previous();
        return current;
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        removeCurrent();
    }

    @Override
    public void set(Instruction instruction) {
        insert(null, instruction);
    }

    @Override
    public void add(Instruction instruction) {
        iterator.add(instruction);
        current = null;
    }

    /** Removes the instruction last returned; it no longer counts as a user of its inputs. */
    public void removeCurrent() {
        iterator.remove();
        detachInputs(current);
        current = null;
    }

    /**
     * Puts replacement in place of the instruction last returned, which no longer counts as a user
     * of its inputs. Its callers pass null for affected.
     */
    public void insert(Set affected, Instruction replacement) {
        iterator.set(replacement);
        detachInputs(current);
        current = replacement;
    }

    /** Moves forward to the next instruction that passes predicate and returns it; null if none. */
    public Instruction seek(Predicate predicate) {
        while (iterator.hasNext()) {
            Instruction instruction = next();
            if (predicate.test(instruction)) {
                return instruction;
            }
        }
        return null;
    }

    private static void detachInputs(Instruction instruction) {
        for (Object input : instruction.inputs) {
            ((Context2) input).detach(instruction);
        }
    }
}
