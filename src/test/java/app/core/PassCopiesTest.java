package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.Symbol;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Covers TraversalBase's once-per-call reporting and lazy seed expansion, Ordered's min/max tie
 * rules and compareTo-based equality, HexEncoder's digit order and its alphabet and range checks,
 * LocatedException's message, OwnedList's last-added default value, and FileSource's parent and
 * read rules including the unwrapped error of a missing file.
 */
public class PassCopiesTest {

    /** A traversal over a fixed graph: expanding a symbol queues it and then its successors. */
    static final class GraphTraversal extends TraversalBase {
        final Map<Symbol, List<Symbol>> edges;
        final List<Symbol> expanded = new ArrayList<>();

        GraphTraversal(Map<Symbol, List<Symbol>> edges) {
            super(null, 0);
            this.edges = edges;
        }

        @Override
        public void expand(Symbol symbol) {
            expanded.add(symbol);
            pending.add(symbol);
            pending.addAll(edges.getOrDefault(symbol, List.of()));
        }
    }

    @Test
    public void traversalReportsEachSymbolOncePerCall() {
        Symbol a = new Symbol(new ClassType("A"));
        Symbol b = new Symbol(new ClassType("B"));
        Symbol c = new Symbol(new ClassType("C"));
        GraphTraversal walk = new GraphTraversal(Map.of(a, List.of(b, c), b, List.of(c)));
        List<Object> seen = new ArrayList<>();
        walk.traverse(Arrays.asList(a, b), seen::add);
        // c is queued twice but reported once; b is reported from a's expansion and again
        // expanded as the second seed, without a second report.
        assertEquals(List.of(a, b, c), seen);
        assertEquals(List.of(a, b), walk.expanded);
        // The visited set is cleared on return, so a later call reports again.
        seen.clear();
        walk.traverse(List.of(c), seen::add);
        assertEquals(List.of(c), seen);
        assertTrue(walk.visited.isEmpty());
    }

    /** An Ordered value compared by rank only, so distinct objects can tie. */
    static final class Rank implements Ordered<Rank> {
        final int rank;

        Rank(int rank) {
            this.rank = rank;
        }

        @Override
        public int compareTo(Rank other) {
            return Integer.compare(rank, other.rank);
        }
    }

    @Test
    public void orderedMinMaxAndEquality() {
        Rank low = new Rank(1);
        Rank high = new Rank(5);
        Rank high2 = new Rank(5);
        assertSame(low, Ordered.min(high, low));
        assertSame(high, Ordered.max(low, high));
        // On a tie min returns the second value and max the first.
        assertSame(high2, Ordered.min(high, high2));
        assertSame(high, Ordered.max(high, high2));
        // A null side gives the other side.
        assertSame(low, Ordered.min(null, low));
        assertSame(low, Ordered.max(low, null));
        // Equality follows compareTo, not identity.
        assertTrue(high.isEqualTo(high2));
        assertFalse(high.isEqualTo(low));
        assertTrue(high.isGreaterThan(low));
        assertTrue(high.isAtLeast(high2));
        assertFalse(high.isLessThan(high2));
    }

    @Test
    public void hexEncoderWritesHighDigitFirstAndChecksInput() throws Exception {
        HexEncoder hex = new HexEncoder(new Alphabet("base16()", "0123456789abcdef".toCharArray()));
        StringBuilder out = new StringBuilder();
        // Only the first size bytes are encoded; negative bytes map to 0x80..0xff.
        hex.encode(out, new byte[] {0x00, (byte) 0xAB, (byte) 0xFF, 0x12}, 3);
        assertEquals("00abff", out.toString());
        try {
            hex.encode(new StringBuilder(), new byte[2], 3);
            fail("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
        }
        // An alphabet of 8 digits is a valid alphabet but not a hex one.
        try {
            new HexEncoder(new Alphabet("octal", "01234567".toCharArray()));
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void locatedExceptionMessageAndOwnedListDefault() {
        LocatedException e = new LocatedException("bad type", "Foo.java", null, null);
        assertEquals("bad type at Foo.java", e.getMessage());
        assertEquals(e.getMessage(), e.describe());
        // Every add to an owned list makes the element the method's default value; the last wins.
        MethodWriter method = new MethodWriter(0x90000, 0x401, "value", "()I", null);
        OwnedList values = new OwnedList(method);
        values.add(1);
        values.add(2);
        assertEquals(2, method.defaultValue);
        assertEquals(List.of(1, 2), values);
    }

    @Test
    public void fileSourceReadsUtf8AndRethrowsMissingFile() throws Exception {
        Path dir = Files.createTempDirectory("filesource");
        Path file = dir.resolve("rules.txt");
        Files.write(file, "-keep class \u00e9".getBytes(StandardCharsets.UTF_8));
        FileSource source = new FileSource(file);
        assertEquals("-keep class \u00e9", source.get());
        assertEquals(dir, source.getParent());
        // A bare file name has no parent: the empty path stands in for it.
        assertEquals(Paths.get(""), new FileSource(Paths.get("rules.txt")).getParent());
        // The IOException of a missing file escapes unwrapped.
        try {
            new FileSource(dir.resolve("missing.txt")).get();
            fail("expected NoSuchFileException");
        } catch (Exception thrown) {
            assertTrue(thrown instanceof NoSuchFileException);
        }
    }
}
