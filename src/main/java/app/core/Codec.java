package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small shared helpers of the compiler classes: string builders for messages, identity and
 * concurrent sets, the spreading hash of the hash tables, and a map lookup that tolerates foreign keys.
 */
public class Codec {
    /** The shared empty object array. */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    protected Codec() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding prefix, the number and suffix, for further appends. */
    public static StringBuilder buildString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The same as buildString: prefix, number, suffix, still open for appends. */
    public static StringBuilder stringBuilderOf(String prefix, int value, String suffix) {
        return buildString(prefix, value, suffix);
    }

    /** The text prefix + value + suffix. */
    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The type type now stands for after the renaming lens. */
    public static analysis.types.ClassType eraseType(environment.MathUtil lens, analysis.types.ClassType type) {
        return lens.resolveType(type);
    }

    /** A plain hash set, compared by equals. */
    public static Set newSet() {
        return new HashSet();
    }

    /** A set that compares its members by identity. */
    public static Set newIdentitySet() {
        return Collections.newSetFromMap(new IdentityHashMap());
    }

    /** A set safe for use from several threads at once. */
    public static Set newConcurrentSet() {
        return ConcurrentHashMap.newKeySet();
    }

    /** A mutable list holding the given elements in order. */
    public static ArrayList arrayToList(Object... elements) {
        ArrayList list = new ArrayList(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * The hash code of the object (0 for null) with its bits spread, so that hash tables indexed
     * by the low bits see the high bits too.
     */
    public static int hashOf(Object obj) {
        int h = obj == null ? 0 : obj.hashCode();
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }

    /** Whether ch is an unreserved URI character (RFC 3986): an ASCII letter or digit, '-', '.', '_' or '~'. */
    public static boolean isUnreservedChar(int ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                || ch == '-' || ch == '.' || ch == '_' || ch == '~';
    }

    /** map.get(key), or null when the map rejects the key's type or a null key. */
    public static Object getOrNull(Map map, Object key) {
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The descriptor type is written out under (its toString is the text); a plain codec renames
     * nothing and gives the descriptor itself.
     */
    public Object getDescriptor(analysis.types.ClassType type) {
        return type.descriptor();
    }

    /** Extra information this codec carries; a plain codec carries none. */
    public core.Info getExtraInfo() {
        return null;
    }
}
