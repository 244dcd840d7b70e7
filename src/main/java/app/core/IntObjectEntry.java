package app.core;

import java.util.Map;

/**
 * Live entry over one slot of an IntObjectHashMap: reads and writes go to the map's arrays. An
 * iterator that removes the entry sets index to -1, after which the entry can't be used.
 */
public final class IntObjectEntry implements Map.Entry {
    public final IntObjectHashMap map;
    public int index;

    public IntObjectEntry(IntObjectHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    private int slot() {
        if (this.index == -1) {
            throw new IllegalStateException("entry removed");
        }
        return this.index;
    }

    @Override
    public Object getKey() {
        return Integer.valueOf(this.map.keyArray[slot()]);
    }

    @Override
    public Object getValue() {
        return this.map.valueArray[slot()];
    }

    @Override
    public Object setValue(Object value) {
        int slot = slot();
        Object old = this.map.valueArray[slot];
        this.map.valueArray[slot] = value;
        return old;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
