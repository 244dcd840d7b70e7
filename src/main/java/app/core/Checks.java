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
     * Throws NullPointerException naming the value when it is null.
     */
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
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
