package app.core;

import static org.junit.Assert.*;

import app.filter.Strategy;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * AbstractBoolMap: get, put and remove report the prior flag only for keys already present (null
 * otherwise), read presence before the mutator runs, and the base mutators refuse to change the map.
 */
public class MopUpOneTest {

    /** Flags kept in a HashMap; setFlag and removeFlag return the flag held before the call. */
    static final class FlagMap extends AbstractBoolMap {
        final Map<Object, Boolean> flags = new HashMap<>();

        @Override
        public boolean containsKey(Object obj) {
            return flags.containsKey(obj);
        }

        @Override
        public boolean accept(Object o) {
            return flags.get(o);
        }

        @Override
        public boolean setFlag(Object obj, boolean z) {
            Boolean old = flags.put(obj, z);
            return old != null && old;
        }

        @Override
        public boolean removeFlag(Object obj) {
            Boolean old = flags.remove(obj);
            return old != null && old;
        }

        @Override
        public Object getFirst() {
            return null;
        }

        @Override
        public boolean isPresent() {
            return !flags.isEmpty();
        }

        @Override
        public Object getFlag(Object obj) {
            return flags.get(obj);
        }

        @Override
        public AbstractBoolMap withStrategy(Strategy strategy) {
            return this;
        }
    }

    @Test
    public void priorValueOnlyForPresentKeys() {
        FlagMap m = new FlagMap();
        assertNull(m.get("a"));
        // A new key is stored but put reports null, as Map.put does.
        assertNull(m.put("a", Boolean.TRUE));
        assertEquals(Boolean.TRUE, m.get("a"));
        assertEquals(Boolean.TRUE, m.put("a", Boolean.FALSE));
        assertEquals(Boolean.FALSE, m.get("a"));
        assertEquals(Boolean.FALSE, m.remove("a"));
        assertNull(m.get("a"));
        assertNull(m.remove("a"));
        m.put("b", Boolean.TRUE);
        assertEquals(Boolean.TRUE, m.remove("b"));
        assertFalse(m.containsKey("b"));
    }

    @Test
    public void baseMutatorsRefuse() {
        AbstractBoolMap m = new AbstractBoolMap() {
            @Override
            public boolean containsKey(Object obj) {
                return true;
            }

            @Override
            public boolean accept(Object o) {
                return true;
            }

            @Override
            public Object getFirst() {
                return null;
            }

            @Override
            public boolean isPresent() {
                return true;
            }

            @Override
            public Object getFlag(Object obj) {
                return null;
            }

            @Override
            public AbstractBoolMap withStrategy(Strategy strategy) {
                return this;
            }
        };
        assertEquals(Boolean.TRUE, m.get("x"));
        try {
            m.put("x", Boolean.FALSE);
            fail("put changed a read-only map");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            m.remove("x");
            fail("remove changed a read-only map");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            m.clear();
            fail("clear changed a read-only map");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
