package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.LinkTarget;
import analysis.types.SymbolLink;
import analysis.types.TypeParameter;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;

/** ExportConsumer: a type parameter's export-link targets are collected once, in link order, and its links are then cleared; a single link adds its target, which must be a LinkTarget. */
public class ExportLinksTest {
    private static LinkTarget target() {
        return new LinkTarget() {
        };
    }

    @Test
    public void collectsExportTargetsAndClearsTheLinks() {
        LinkTarget a = target();
        LinkTarget b = target();
        TypeParameter parameter = new TypeParameter(new ClassType("x.Owner"), "T", null);
        parameter.exportLinks = new SymbolLink[] {new SymbolLink(b), new SymbolLink(a), new SymbolLink(b)};
        Set targets = new LinkedHashSet();
        new ExportConsumer(new SymbolCollector(targets), 0).accept(parameter);
        assertArrayEquals(new Object[] {b, a}, targets.toArray());
        assertSame(SymbolLink.EMPTY, parameter.exportLinks);

        // The links are gone, so a second pass adds nothing.
        Set again = new LinkedHashSet();
        new ExportConsumer(new SymbolCollector(again), 0).accept(parameter);
        assertTrue(again.isEmpty());
    }

    @Test
    public void singleLinkAddsItsTarget() {
        LinkTarget a = target();
        Set targets = new LinkedHashSet();
        ExportConsumer consumer = new ExportConsumer(new SymbolCollector(targets), 1);
        consumer.accept(new SymbolLink(a));
        assertEquals(1, targets.size());
        assertTrue(targets.contains(a));
        try {
            consumer.accept(new SymbolLink("not a target"));
            fail("a target that is no LinkTarget must be refused");
        } catch (ClassCastException expected) {
        }
        assertEquals(1, targets.size());
    }
}
