// Stand-in for shrunk helpers of Guava: argument checks.
package a;

public final class a_2 {
    private a_2() {
    }

    /** Guava's checkArgument: fails with the message made from template and args. */
    public static void N(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    /** Guava's checkArgument with the message first. */
    public static void d0(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
