// Stand-in for shrunk helpers of AndroidX and Guava: a view lookup and argument checks.
package a;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** Finds the view with the id under root, or null. */
    public static View l0(View root, int id) {
        return root.findViewById(id);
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
