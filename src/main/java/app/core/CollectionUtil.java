package app.core;

/**
 * Collection and text helpers shared by the compiler classes.
 */
public class CollectionUtil {
    /** The shared empty array that empty collections hand out from toArray(). */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    protected CollectionUtil() {
    }

    /** The size of iterable when it is a collection, else 10 (a first guess for a list's capacity). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Spreads the bits of a hash code so that hash tables indexed by its low bits probe evenly. */
    public static int hashInt(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** A new empty hash set. */
    public static java.util.Set newSet() {
        return new java.util.HashSet();
    }

    /** A set that compares its members by identity. */
    public static java.util.Set newIdentitySet() {
        return java.util.Collections.newSetFromMap(new java.util.IdentityHashMap());
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Removes from set every element of collection and says whether the set changed. A larger
     * collection that is a Set is probed per set member instead of removed element by element.
     */
    public static boolean removeAllFrom(java.util.Set set, java.util.Collection collection) {
        collection.getClass();
        if (collection instanceof java.util.Set && collection.size() > set.size()) {
            boolean changed = false;
            for (java.util.Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    /** The json type of a reducer kind; answered by the subclasses of that kind. */
    public CollectionUtil getJsonType() {
        throw new UnsupportedOperationException();
    }

    /** Clears the state of a reducer kind; answered by the subclasses of that kind. */
    public void reset() {
        throw new UnsupportedOperationException();
    }

    /** The type resolver of a reducer kind; answered by the subclasses of that kind. */
    public CollectionUtil getTypeResolver() {
        throw new UnsupportedOperationException();
    }

    /** Whether the view's renaming lens rewrites type to another type. */
    public boolean isAllowed(analysis.types.ResolveContext context, analysis.types.ClassType type) {
        return context.env.resolveType(type) != type;
    }

    /** Adds element to list, first making the list (room for one) when it is null; returns the list. */
    public static java.util.List append(java.util.List list, Object element) {
        if (list == null) {
            list = new java.util.ArrayList(1);
        }
        list.add(element);
        return list;
    }

    /** A mutable list of the array's elements in order; empty for a null array. */
    public static java.util.ArrayList arrayToList(Object[] array) {
        return array == null ? new java.util.ArrayList(5) : Codec.arrayToList(array);
    }

    /** Moves iterator forward over up to count elements, stopping early at its end. */
    public static void skip(java.util.ListIterator iterator, int count) {
        for (int i = 0; i < count && iterator.hasNext(); i++) {
            iterator.next();
        }
    }
}
