package analysis.types;

/** An entry to register: its value and the key of the group it joins. */
public abstract class KeyedEntry {
    public final EntryValue value;

    protected KeyedEntry(EntryValue value) {
        this.value = value;
    }

    public abstract Object groupKey();
}
