package app.core;

import static org.junit.Assert.*;

import analysis.types.MemberRef;
import analysis.types.ScopeKind;
import analysis.types.ScopeSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.Test;

/**
 * Covers ScopeKey equality (maps, list and kind count, source does not, kind by reference) and
 * OwnerPredicate's removal of call keys whose owner is the target reference, not an equal one.
 */
public class LastRoundFiveTest {

    private static LinkedHashMap map(String key, Object value) {
        LinkedHashMap m = new LinkedHashMap();
        m.put(key, value);
        return m;
    }

    @Test
    public void scopeKeyEqualityIgnoresSourceButNotKindOrContents() {
        ScopeKind kind = new ScopeKind();
        ScopeKey a = new ScopeKey(map("x", 1), map("1", "x"), kind, new ArrayList(Arrays.asList("m")), new ScopeSource());
        ScopeKey b = new ScopeKey(map("x", 1), map("1", "x"), kind, new ArrayList(Arrays.asList("m")), new ScopeSource());
        assertEquals(a, b);

        // Another kind instance is a different kind, even though both carry nothing.
        ScopeKey otherKind = new ScopeKey(map("x", 1), map("1", "x"), new ScopeKind(), new ArrayList(Arrays.asList("m")), null);
        assertNotEquals(a, otherKind);

        ScopeKey otherMembers = new ScopeKey(map("x", 1), map("1", "x"), kind, new ArrayList(Arrays.asList("n")), null);
        assertNotEquals(a, otherMembers);
        ScopeKey otherNames = new ScopeKey(map("y", 1), map("1", "x"), kind, new ArrayList(Arrays.asList("m")), null);
        assertNotEquals(a, otherNames);
        assertNotEquals(a, null);
        assertNotEquals(a, "not a key");

        // The maps are kept as given, so changing one changes equality.
        a.byId.put("2", "y");
        assertNotEquals(a, b);
    }

    @Test
    public void ownerPredicateRemovesOnlyKeysOfTheSameReference() {
        MemberRef target = new MemberRef("a/A", "f", "I");
        MemberRef lookalike = new MemberRef("a/A", "f", "I");
        MemberRef other = new MemberRef("b/B", "g", "J");
        LinkedHashMap callNodes = new LinkedHashMap();
        StateKey first = new StateKey(target, null);
        StateKey second = new StateKey(lookalike, null);
        StateKey third = new StateKey(other, null);
        StateKey fourth = new StateKey(target, null);
        callNodes.put(first, "1");
        callNodes.put(second, "2");
        callNodes.put(third, "3");
        callNodes.put(fourth, "4");
        assertEquals(3, callNodes.size());

        callNodes.keySet().removeIf(new OwnerPredicate(target));
        assertEquals(Arrays.asList(second, third), new ArrayList(callNodes.keySet()));
        assertFalse(new OwnerPredicate(target).test(second));
        assertTrue(new OwnerPredicate(other).test(third));
    }
}
