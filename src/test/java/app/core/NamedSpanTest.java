package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import types.Name;
import org.junit.Test;

/** NamedSpan: equivalence by Name identity and equal style, and its printed form ending in the quoted name. */
public class NamedSpanTest {
    private final Checks style = new Checks(0) {
    };

    @Test
    public void equivalenceNeedsTheSameNameObjectAndAnEqualStyle() {
        Name name = new Name("com.example.Foo");
        NamedSpan span = new NamedSpan(new Context2(), name, style);
        assertTrue(span.isEquivalentTo(new NamedSpan(new Context2(), name, style)));
        // Equal text in a distinct Name object does not match.
        assertFalse(span.isEquivalentTo(new NamedSpan(new Context2(), new Name("com.example.Foo"), style)));
        assertFalse(span.isEquivalentTo(new NamedSpan(new Context2(), name, new Checks(0) {
        })));
    }

    @Test
    public void printsTheNameQuoted() {
        NamedSpan span = new NamedSpan(new Context2(), new Name("a.B"), style);
        assertTrue(span.toString().endsWith(" \"a.B\""));
    }
}
