package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * MatchRewriteRule: a store, a run leaving one value and the load of the stored local become the
 * run and a swap with readers moved over; no rewrite for runs leaving two values, for a local read
 * twice or for a wide value, and a failed match leaves the cursor and the code as they were.
 */
public class StoreLoadRewriteTest {
    private static final TypeValue INT = new TypeValue() {};
    private static final TypeValue LONG = new TypeValue() {
        @Override
        public boolean isWide() {
            return true;
        }
    };

    /** An instruction reading inputs and defining out (or nothing). */
    private static Instruction op(Context2 out, Context2... ins) {
        Instruction instruction = new Instruction() {
            @Override
            public Context2 outValue() {
                return out;
            }
        };
        for (Context2 in : ins) {
            instruction.inputs.add(in);
            in.users.add(instruction);
        }
        return instruction;
    }

    private static VersionedValue stack(TypeValue type, int height) {
        return new VersionedValue(new ValueMeta(type), height);
    }

    @Test
    public void rewritesStoreRunLoadIntoRunAndSwap() {
        VersionedValue stored = stack(INT, 0);
        Context2 local = new Context2();
        OwnerNode store = new OwnerNode(local, stored);
        VersionedValue pushed = stack(INT, 0);
        Instruction push = op(pushed);
        VersionedValue loaded = stack(INT, 1);
        Instruction load = op(loaded, local);
        Instruction use = op(null, pushed, loaded);
        List<Instruction> block = new ArrayList<>(Arrays.asList(store, push, load, use));

        assertTrue(new MatchRewriteRule().apply(new InstructionCursor(block, 0)));
        assertEquals(3, block.size());
        assertSame(push, block.get(0));
        assertSame(use, block.get(2));
        ValueSwap swap = (ValueSwap) block.get(1);
        assertEquals(Arrays.asList(stored, pushed), swap.inputs);
        VersionedValue[] out = swap.result.values;
        // The pushed value now sits at the stored value's height and the stored value above it.
        assertEquals(0, out[0].version);
        assertEquals(1, out[1].version);
        assertEquals(Arrays.asList(out[0], out[1]), use.inputs);
        assertEquals(Arrays.asList(swap), stored.users);
        assertEquals(Arrays.asList(swap), pushed.users);
        assertTrue(loaded.users.isEmpty());
    }

    private static void assertUnchanged(List<Instruction> block) {
        List<Instruction> before = new ArrayList<>(block);
        InstructionCursor cursor = new InstructionCursor(block, 0);
        assertFalse(new MatchRewriteRule().apply(cursor));
        assertEquals(before, block);
        assertEquals(0, cursor.nextIndex());
    }

    @Test
    public void leavesCodeAloneWhenTheRewriteWouldBeWrong() {
        // The run leaves two values above the stored one.
        Context2 local = new Context2();
        OwnerNode store = new OwnerNode(local, stack(INT, 0));
        Instruction load = op(stack(INT, 2), local);
        assertUnchanged(new ArrayList<>(Arrays.asList(store, op(stack(INT, 0)), op(stack(INT, 1)), load)));

        // The stored local has a second reader.
        Context2 shared = new Context2();
        OwnerNode store2 = new OwnerNode(shared, stack(INT, 0));
        Instruction load2 = op(stack(INT, 1), shared);
        op(null, shared);
        assertUnchanged(new ArrayList<>(Arrays.asList(store2, op(stack(INT, 0)), load2)));

        // A wide value can't be swapped.
        Context2 wide = new Context2();
        OwnerNode store3 = new OwnerNode(wide, stack(LONG, 0));
        assertUnchanged(new ArrayList<>(Arrays.asList(store3, op(stack(INT, 0)), op(stack(LONG, 1), wide))));

        // The run reaches below the stored value.
        Context2 local4 = new Context2();
        VersionedValue below = stack(INT, 0);
        OwnerNode store4 = new OwnerNode(local4, stack(INT, 1));
        assertUnchanged(new ArrayList<>(Arrays.asList(store4, op(stack(INT, 0), below), op(stack(INT, 1), local4))));
    }
}
