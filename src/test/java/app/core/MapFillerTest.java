package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analysis.types.ClassType;
import analysis.types.SourceElement;
import analysis.types.SourcePositions;
import analysis.types.TypeParameter;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;

/** MapFiller: kind 0 binds a type parameter only when the Optional holds a value, replacing an earlier binding; other kinds put the pair as given. */
public class MapFillerTest {

    @Test
    public void kindZeroBindsOnlyPresentValues() {
        Map<Object, Object> target = new HashMap<>();
        TypeParameter parameter = new TypeParameter(new ClassType("x.Owner"), "T", null);
        MapFiller filler = new MapFiller(0, target);

        filler.accept(parameter, Optional.empty());
        assertTrue(target.isEmpty());

        filler.accept(parameter, Optional.of("first"));
        filler.accept(parameter, Optional.of("second"));
        assertEquals(1, target.size());
        assertEquals("second", target.get(parameter));

        // An empty Optional leaves the existing binding in place.
        filler.accept(parameter, Optional.empty());
        assertEquals("second", target.get(parameter));
    }

    @Test
    public void otherKindsPutThePair() {
        Map<Object, Object> target = new HashMap<>();
        SourceElement element = new SourceElement() { };
        SourcePositions positions = new SourcePositions() { };
        new MapFiller(1, target).accept(element, positions);
        assertSame(positions, target.get(element));
    }
}
