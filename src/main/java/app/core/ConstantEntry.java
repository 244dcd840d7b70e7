package app.core;

/**
 * A recorded method parameter entry (what a method writer's addConstant received), replayed as given.
 */
public class ConstantEntry {
    public final int index;
    public final String value;

    public ConstantEntry(int index, String value) {
        this.index = index;
        this.value = value;
    }
}
