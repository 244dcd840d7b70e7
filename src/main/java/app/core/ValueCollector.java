package app.core;

/** Collects operands and gives back the value it holds at an index. */
public interface ValueCollector {
    void accept(Operand operand);

    IndexedValue valueAt(int index);
}
