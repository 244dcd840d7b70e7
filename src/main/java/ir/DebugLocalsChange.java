package ir;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Ends and starts debug locals at its point: ending is removed from the live locals, then
 * starting is added.
 */
public final class DebugLocalsChange extends Instruction {
    public final Map<Integer, Object> ending;
    public final Map<Integer, Object> starting;

    public DebugLocalsChange(Map<Integer, Object> ending, Map<Integer, Object> starting) {
        super(null, Collections.emptyList());
        this.ending = ending;
        this.starting = starting;
    }

    /** Applies the change to the locals; null locals (no debug info) are left alone. */
    public void apply(LocalsMap locals) {
        if (locals == null) {
            return;
        }
        for (Integer register : ending.keySet()) {
            locals.remove(register);
        }
        locals.putAll(starting);
    }

    @Override
    public boolean identicalNonValueParts(Instruction other) {
        return other instanceof DebugLocalsChange
                && Objects.equals(((DebugLocalsChange) other).ending, ending)
                && Objects.equals(((DebugLocalsChange) other).starting, starting);
    }
}
