package app.core;

/** A table holding two rows of values, primary and secondary, each read by index. */
public interface ItemTable {
    IndexedValue primaryAt(int index);

    IndexedValue secondaryAt(int index);
}
