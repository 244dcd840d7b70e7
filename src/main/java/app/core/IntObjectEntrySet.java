package app.core;

/** The entries of an IntObjectHashMap, walked in slot order by live entries that write through. */
public final class IntObjectEntrySet {
    public final IntObjectHashMap map;

    public IntObjectEntrySet(IntObjectHashMap map) {
        this.map = map;
    }

    public EntryIterator readOnlyIterator() {
        return new EntryIterator(this.map);
    }
}
