package app.core;

/**
 * Argument checks that throw IllegalArgumentException when a condition does not hold. The shrinker
 * also merged into this name a base class of several small kinds (a Lambda-like base whose
 * subclasses pass a kind number to the constructor); its instance methods below are answered only
 * by the subclasses of the kind they belong to.
 */
public class Checks {

    /** For subclasses; the kind number the shrinker gave them is not read by any caller. */
    protected Checks(int kind) {
    }

    /** For subclasses that pass a kind number and a second, unread, flag. */
    protected Checks(int kind, int flags) {
    }

    /** Orders two ints, as the parts of two instructions are ordered. */
    public int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Orders two types by their descriptors. */
    public int compareTypes(analysis.types.ClassType first, analysis.types.ClassType second) {
        return first.descriptor().compareTo(second.descriptor());
    }

    /**
     * Orders field references by holder, then name, then type (descriptors compared as strings);
     * 0 only for equal ones.
     */
    public int compare(analysis.types.FieldRef first, analysis.types.FieldRef second) {
        int order = first.holder.descriptor().compareTo(second.holder.descriptor());
        if (order == 0) {
            order = first.name.compareTo(second.name);
        }
        return order != 0 ? order : first.type.descriptor().compareTo(second.type.descriptor());
    }

    /** Whether a version attribute is fixed; answered by the version-attribute kind. */
    public boolean isFixed() {
        throw new UnsupportedOperationException();
    }

    /** Whether a version attribute is variable; answered by the version-attribute kind. */
    public boolean isVariable() {
        throw new UnsupportedOperationException();
    }

    /** The name of a name-and-descriptor pair; answered by that kind. */
    public String getName() {
        throw new UnsupportedOperationException();
    }

    /** The descriptor of a name-and-descriptor pair; answered by that kind. */
    public String getDesc() {
        throw new UnsupportedOperationException();
    }

    /** The printed form of a name-and-descriptor pair; answered by that kind. */
    public String asString() {
        throw new UnsupportedOperationException();
    }

    /** The instructions standing for an invoke; answered by the kind that rewrites invokes. */
    public java.util.Collection getEmptyElements(InvokeInstruction invoke, analysis.types.TypeStore store, LookupScope scope) {
        throw new UnsupportedOperationException();
    }

    /** Takes in a segment list; answered by the item-collecting kind (IndexedItemSink). */
    public void visit(analysis.types.SegmentList list) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws IllegalArgumentException without a message when the condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= start <= end <= size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not inside [0, " + size + ")");
        }
    }

    /**
     * Throws NullPointerException naming the value when it is null.
     */
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
    }

    /** Throws kotlin's UninitializedPropertyAccessException for the named lateinit property. */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Throws NullPointerException naming the parameter when a non-null parameter is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException naming the parameter when a non-null parameter is null, as
     * checkNotNullParameter.
     */
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException naming the expression when a value said to be non-null is null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
