package app.core;

import static org.junit.Assert.*;

import ir.Insn;
import ir.MarkerInsn;
import ir.OffsetInsn;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

/** ReferenceRewriter: a replaced instruction keeps its offset, a marker lands at its end offset, and every
 * reference (target lists, pending entries, range ends) to the original moves to the replacement by identity. */
public class ReferenceRewriterTest {

    static final class Op extends OffsetInsn {
        final int size;

        Op(int offset, int size) {
            this.offset = offset;
            this.size = size;
        }

        @Override
        public int length() {
            return size;
        }
    }

    @Test
    public void replaceAndAppendPutsMarkerAtOriginalEnd() {
        ReferenceRewriter rw = new ReferenceRewriter(null, null, null);
        Op original = new Op(10, 3);
        Op replacement = new Op(0, 5);
        Op following = new Op(13, 1);
        Op jumper = new Op(2, 2);
        List<Object> code = new ArrayList<>(Arrays.asList(original, following));
        List<Object> originalTargets = new ArrayList<>(Arrays.asList(following));
        rw.replacementMap.put(original, originalTargets);
        rw.replacementMap.put(jumper, new ArrayList<>(Arrays.asList(original)));
        ListIterator<Object> it = code.listIterator();
        assertSame(original, it.next());

        assertEquals(8, rw.replaceAndAppend(5, it, original, replacement));
        assertEquals(3, code.size());
        assertSame(replacement, code.get(0));
        assertTrue(code.get(1) instanceof MarkerInsn);
        assertSame(following, code.get(2));
        assertEquals(13, ((Insn) code.get(1)).offset);
        assertEquals(10, replacement.offset);
        // the original's targets now hang off the marker; the replacement targets the next instruction
        assertFalse(rw.replacementMap.containsKey(original));
        assertSame(originalTargets, rw.replacementMap.get(code.get(1)));
        assertEquals(Arrays.asList(following), rw.replacementMap.get(replacement));
        assertEquals(Arrays.asList(replacement), rw.replacementMap.get(jumper));
        // the walk resumes at the instruction after the marker
        assertSame(following, it.next());
    }

    @Test
    public void replaceReferenceSwapsOnlyTheExactInstance() {
        ReferenceRewriter rw = new ReferenceRewriter(null, null, null);
        Op original = new Op(4, 2);
        Op twin = new Op(4, 2);
        Op replacement = new Op(4, 3);
        rw.pendingEntries.put(1, original);
        rw.pendingEntries.put(2, twin);
        InsnRange range = new InsnRange();
        range.start = original;
        range.end = original;
        InsnRange other = new InsnRange();
        other.start = twin;
        other.end = original;
        rw.edgeMap.put(new Object(), range);
        rw.edgeMap.put(new Object(), other);
        List<Object> reverse = new ArrayList<>(Arrays.asList(twin, original));
        rw.reverseMap.put(original, reverse);

        rw.replaceReference(original, replacement);

        assertSame(replacement, rw.pendingEntries.valueArray[rw.pendingEntries.slotOf(1)]);
        assertSame(twin, rw.pendingEntries.valueArray[rw.pendingEntries.slotOf(2)]);
        assertSame(replacement, range.start);
        assertSame(replacement, range.end);
        assertSame(twin, other.start);
        assertSame(replacement, other.end);
        assertEquals(Arrays.asList(twin, replacement), reverse);
        // a key that is the original stays as it is
        assertTrue(rw.reverseMap.containsKey(original));
    }
}
