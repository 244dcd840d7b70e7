/*
 * Value view over one of two backing maps, chosen by kind. Kind 0 means HashTableA and any other
 * value means RedBlackTreeMap. Every method casts backing by that rule, so kind must match the
 * backing's class or a ClassCastException follows. clear goes to the backing map, so it empties
 * the map itself.
 */
package app.core;

public final class MapCollectionView extends AbstractHashSet {

    public final BaseMap backing;
    public final int kind;

    public MapCollectionView(BaseMap backing, int kind) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                ((HashTableA)this.backing).clear();
                break;
            }
            default: {
                ((RedBlackTreeMap)this.backing).clear();
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                // Membership is tested against values, not keys.
                return ((HashTableA)this.backing).containsValue(object);
            }
        }
        return ((RedBlackTreeMap)this.backing).containsValue(object);
    }

    @Override
    public final Cursor cursor() {
        switch (this.kind) {
            case 0: {
                // Iterates through the table's own iterator in mode 1; for the tree, a
                // RedBlackIterator is used.
                return new HashTableIterator((HashTableA)this.backing, 1);
            }
        }
        return new RedBlackIterator((RedBlackTreeMap)this.backing);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                return ((HashTableA)this.backing).size;
            }
        }
        // The two map types keep their sizes in different fields: size for the table and count for
        // the tree.
        return ((RedBlackTreeMap)this.backing).count;
    }
}
