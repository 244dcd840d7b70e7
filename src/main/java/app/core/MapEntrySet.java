package app.core;

import java.util.Map;
import java.util.Objects;

/** Live entry set of an IntKeyHashMap; each entry is a snapshot of its slot. */
public final class MapEntrySet extends AbstractIterable {
    public final IntKeyHashMap map;

    public MapEntrySet(IntKeyHashMap map) {
        this.map = map;
    }

    @Override
    public SourceIterator typedIterator() {
        return new EntryWalk(map);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry) || !(((Map.Entry) o).getKey() instanceof Integer)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        int key = (Integer) entry.getKey();
        return map.hasIndex(key) && Objects.equals(map.get(key), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Integer) ((Map.Entry) o).getKey()).intValue());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /** Hands out each occupied slot as an IntEntry. */
    public static final class EntryWalk extends BaseArrayIterator implements SourceIterator {
        public EntryWalk(IntKeyHashMap map) {
            super(map, 0);
        }

        @Override
        public Object next() {
            int slot = nextIndex();
            return new IntEntry(map.keyTable[slot], map.valueTable[slot]);
        }
    }
}
