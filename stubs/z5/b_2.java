// Stand-in for kotlinx's internal symbols under the shrunk name z5.b_2 (I is the state flow slot's NONE).
package z5;

import kotlinx.coroutines.internal.Symbol;

public final class b_2 {
    /**
     * Marks a state flow slot as taken by a collector that has seen no value yet.
     */
    public static final Symbol I = new Symbol("NONE");

    private b_2() {
    }
}
