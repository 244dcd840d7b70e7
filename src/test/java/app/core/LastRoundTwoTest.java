package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import analysis.types.ClassType;
import analysis.types.MethodDefinition;
import items.TaggedItem;
import java.util.ArrayList;
import org.junit.Test;
import tokens.MarkerToken;

/** Collector2: kind 0 gathers each item's token once (no nulls, no repeats); other kinds append every item and reject the wrong type. */
public class LastRoundTwoTest {

    private static TaggedItem tagged(MarkerToken token) {
        TaggedItem item = new TaggedItem();
        item.token = token;
        return item;
    }

    @Test
    public void tokenKindSkipsNullAndDuplicateTokens() {
        ArrayList out = new ArrayList();
        Collector2 collector = new Collector2(0, out);
        MarkerToken a = new MarkerToken();
        MarkerToken b = new MarkerToken();
        collector.accept(tagged(a));
        collector.accept(tagged(null));
        collector.accept(tagged(a));
        collector.accept(tagged(b));
        assertEquals(2, out.size());
        assertSame(a, out.get(0));
        assertSame(b, out.get(1));
    }

    @Test
    public void otherKindsAppendDuplicatesAndCheckTheType() {
        ArrayList out = new ArrayList();
        Collector2 members = new Collector2(1, out);
        MethodDefinition method = new MethodDefinition();
        members.accept(method);
        members.accept(method);
        assertEquals(2, out.size());

        Collector2 types = new Collector2(3, new ArrayList());
        types.accept(new ClassType("I"));
        try {
            types.accept(method);
            fail("kind 3 takes only class types");
        } catch (ClassCastException expected) {
        }
    }
}
