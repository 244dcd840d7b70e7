/*
 * A key set view over an ObjectLinkedMap: reads, iteration, clearing and removal all go to the
 * map, so a change on either side shows in the other.
 */
package app.core;

public final class MapKeySet extends BaseSet {
    public final ObjectLinkedMap map;

    public MapKeySet(ObjectLinkedMap arrayHashMap) {
        super();
        this.map = arrayHashMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final BaseIterator createIterator() {
        return new LinkedKeyIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        ObjectLinkedMap hashMap = this.map;
        int i = hashMap.count;
        hashMap.removeKey(obj);
        // The result of removeKey is not used; success is read from the count instead. For
        // example, 5 before and 4 after gives true, while an absent key leaves the count unchanged
        // and gives false.
        return hashMap.count != i;
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
