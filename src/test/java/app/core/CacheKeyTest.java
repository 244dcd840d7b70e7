package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import analysis.types.AccessFlagBuilder;
import analysis.types.ClassType;
import org.junit.Test;

/** CacheKey: keys made from flags that differ only in final/synthetic match, others and other type instances do not, and the given builder is left alone. */
public class CacheKeyTest {

    @Test
    public void keysMatchOnFlagsWithFinalAndSyntheticSetAndOnTheSameType() {
        ClassType type = new ClassType("a.B");
        AccessFlagBuilder plain = AccessFlagBuilder.of(1);
        CacheKey first = new CacheKey(plain, type);
        CacheKey second = new CacheKey(AccessFlagBuilder.of(1 | 16 | 4096), type);

        assertEquals(1 | 16 | 4096, first.builder.key);
        // The builder passed in keeps its own flags.
        assertEquals(1, plain.key);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());

        assertNotEquals(first, new CacheKey(AccessFlagBuilder.of(2), type));
        // Types are compared by identity: an equal-named but distinct type does not match.
        assertNotEquals(first, new CacheKey(AccessFlagBuilder.of(1), new ClassType("a.B")));
        assertFalse(first.equals(null));
        assertTrue(first.equals(first));
    }
}
