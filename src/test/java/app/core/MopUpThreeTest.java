package app.core;

import static org.junit.Assert.*;

import apksig.ModuleItem;
import app.dispatch3.ActionConsumer;
import app.dispatch3.ModuleCollector;
import app.symbols.SymbolRef;
import core.ModuleMarker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.ModuleConsumer;
import org.junit.Test;

/**
 * Covers ReplaceOperator's identity-only replacement, ModuleConsumer's cast check in every variant,
 * and ActionConsumer adding each item whatever its mode.
 */
public class MopUpThreeTest {
    /** A reference equal to every other one, so only identity tells two apart. */
    static final class AlwaysEqualRef implements SymbolRef {
        @Override
        public boolean equals(Object o) {
            return o instanceof AlwaysEqualRef;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    static final class Item extends ModuleItem {
        @Override
        public apksig.FilePath getPath() {
            return null;
        }
    }

    @Test
    public void replaceOperatorSwapsOnlyTheExactInstance() {
        SymbolRef from = new AlwaysEqualRef();
        SymbolRef twin = new AlwaysEqualRef();
        SymbolRef to = new AlwaysEqualRef();
        ReplaceOperator op = new ReplaceOperator(from, to);

        assertSame(to, op.apply(from));
        // An equal but distinct reference passes through unchanged.
        assertSame(twin, op.apply(twin));
        assertNull(op.apply(null));

        List<Object> list = new ArrayList<>(Arrays.asList(twin, from, from));
        list.replaceAll(op);
        assertSame(twin, list.get(0));
        assertSame(to, list.get(1));
        assertSame(to, list.get(2));
    }

    @Test
    public void moduleConsumerRejectsNonMarkersInEveryVariant() {
        ModuleMarker marker = new ModuleMarker() { };
        for (int variant = 0; variant < 3; variant++) {
            ModuleConsumer consumer = new ModuleConsumer(null, null, variant);
            consumer.accept(marker);
            try {
                consumer.accept("not a marker");
                fail("variant " + variant + " accepted a non-marker");
            } catch (ClassCastException expected) {
            }
        }
    }

    @Test
    public void actionConsumerAddsEveryItemInOrderForAnyMode() {
        ModuleCollector collector = new ModuleCollector();
        Item a = new Item();
        Item b = new Item();
        new ActionConsumer(collector, 0).accept(a);
        new ActionConsumer(collector, 7).accept(b);
        assertEquals(Arrays.asList(a, b), collector.items);
        try {
            new ActionConsumer(collector, 0).accept("not an item");
            fail("a non-item was added");
        } catch (ClassCastException expected) {
        }
        assertEquals(2, collector.items.size());
    }
}
