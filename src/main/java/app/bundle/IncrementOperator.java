/*
 * Returns the Integer argument plus one, so 4 maps to 5.
 */
package app.bundle;

import java.util.function.UnaryOperator;

public final class IncrementOperator implements UnaryOperator {
    @Override public final Object apply(Object obj) {
        return ((Integer) obj).intValue() + 1;
    }
}
