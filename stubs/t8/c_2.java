// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (t8.c_2).
package t8;

/**
 * A slot a collector takes in a shared flow F while it collects.
 */
public abstract class c_2<F> {
    /**
     * Takes this slot for a collector of flow; false when the slot is already taken.
     */
    public abstract boolean a(s8.b_2 flow);
}
