package util;

import app.core.ForwardingIterator;
import app.core.ReadOnlyIterator;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Sizing and hash-mixing arithmetic for open-addressing hash tables. */
public final class MathUtil {
    private MathUtil() {
    }

    /** Scrambles the bits of a hash so that masking with a power of two spreads keys evenly. */
    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    /** The smallest power of two that is at least x (1 for x <= 1). */
    public static long nextPowerOfTwo(long x) {
        return x <= 1 ? 1 : Long.highestOneBit(x - 1) << 1;
    }

    /** How many entries a table of capacity n holds before it must grow: at most n - 1. */
    public static int maxFill(int n, float f) {
        return Math.min((int) Math.ceil(n * f), n - 1);
    }

    /** The power-of-two table size that holds expected entries at load factor f. */
    public static int arraySize(int expected, float f) {
        long s = Math.max(2, nextPowerOfTwo((long) Math.ceil(expected / f)));
        if (s > (1 << 30)) {
            throw new IllegalArgumentException("Too large (" + expected + " expected elements with load factor " + f + ")");
        }
        return (int) s;
    }

    /** A read-only iterator over the array's elements, in index order. */
    public static ReadOnlyIterator iteratorOf(Object[] array) {
        return new ForwardingIterator(2, Arrays.asList(array).iterator());
    }

    /** Whether a and b are both null or equal. */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The string followed by the value's string form. */
    public static String concat(String s, Object value) {
        return s + value;
    }

    /**
     * Throws IllegalStateException unless the caller's class was compiled with preview features
     * (class-file minor version 0xFFFF), which the experimental visitor api requires.
     */
    public static void checkExperimental(Object caller) {
        Class<?> type = caller.getClass();
        ClassLoader loader = type.getClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(type.getName().replace('.', '/') + ".class");
        if (in == null) {
            throw new IllegalStateException("Bytecode not available, can't check class version");
        }
        int minor;
        try (InputStream stream = in) {
            byte[] head = stream.readNBytes(6);
            minor = head.length < 6 ? -1 : ((head[4] & 0xFF) << 8) | (head[5] & 0xFF);
        } catch (IOException e) {
            throw new IllegalStateException("I/O error, can't check class version", e);
        }
        if (minor != 0xFFFF) {
            throw new IllegalStateException("The experimental api can only be used by classes compiled with --enable-preview");
        }
    }

    /** Appends middle and end to builder and gives the whole text. */
    public static String buildString(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    /** Throws IllegalArgumentException when value, named name, is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** value clamped to the int range. */
    public static int saturatedCast(long value) {
        return com.google.common.primitives.Ints.saturatedCast(value);
    }

    /** Adds every element iterator gives to collection; true if the collection changed. */
    public static boolean addAll(java.util.Collection collection, java.util.Iterator iterator) {
        return com.google.common.collect.Iterators.addAll(collection, iterator);
    }

    /** A writer of one Kotlin property, handing its finished builder to output. */
    public static app.core.TypeWriter newRangeHandle(int flags, int getterFlags, int setterFlags, kotlin.jvm.functions.Function1 output, app.filter.NameTable strings, String name) {
        return new app.core.TypeWriter(flags, getterFlags, setterFlags, output, strings, name);
    }

    /** A fixed-size list over items whose elements can be set in place (replaceAll works). */
    public static java.util.List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** A live view of the elements of iterable that pass predicate (Guava's Iterables.filter). */
    public static Iterable filter(Iterable iterable, java.util.function.Predicate predicate) {
        return com.google.common.collect.Iterables.filter(iterable, predicate::test);
    }
}
