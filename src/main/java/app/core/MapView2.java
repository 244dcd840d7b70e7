/*
 * Collection view whose behaviour is chosen by kind at each call. Kind 2 wraps a multimap and
 * works on the key set of map. Kinds 0 and 1 work through source, which is the viewed map itself.
 * Every override switches on kind. Cases not handled fall back to AbstractMapView, except iterator
 * and remove, which send every kind other than 0 and 1 down the multimap path.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;

public final class MapView2 extends AbstractMapView {

    public final int kind;
    public final Serializable source;

    public MapView2(AbstractMultimap multimap, HashMap map) {
        super(map);
        this.kind = 2;
        this.source = multimap;
    }

    /**
     * source is this same map cast to Serializable, so a map that is not Serializable fails here
     * with ClassCastException.
     */
    public MapView2(Map e, int i) {
        super(e);
        this.kind = i;
        this.source = (Serializable)e;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 2: {
                // For the multimap, keys are removed one at a time through the view's own iterator
                // rather than by clearing map. That way, whatever that iterator's remove does runs
                // once per key.
                Iterator<Object> iterator = iterator();
                int value = Constants.VALUE;
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                break;
            }
            default: {
                super.clear();
                break;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 2: {
                // For kind 2, bulk membership is answered by the key set of map.
                return this.map.keySet().containsAll(collection);
            }
        }
        return super.containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 2: {
                if (this == object) return true;
                // A kind-2 view equals another object only if map's key set equals it, so it
                // compares like a plain set of keys.
                if (!this.map.keySet().equals(object)) return false;
                return true;
            }
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 2: {
                // The hash follows the key set, consistent with equals for kind 2.
                return this.map.keySet().hashCode();
            }
        }
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // Kind 0 iterates through a ValueExtractor and kind 1 through an EntryKeyIterator,
                // both built on this view.
                return new ValueExtractor(this);
            }
            case 1: {
                return new EntryKeyIterator(this);
            }
        }
        // Any other kind walks the keys through a MultimapKeySet made from source and map.
        return new MultimapKeySet((AbstractMultimap) this.source, this.map).iterator();
    }

    @Override
    public final boolean remove(Object object) {
        // The type of source depends on kind: the multimap for kind 2, a LinkedNodeMap for 1 and a
        // MapWrapper for 0.
        Serializable serializable = this.source;
        boolean bl = false;
        switch (this.kind) {
            default: {
                // The key's whole value collection is detached, emptied, and its size subtracted
                // from the multimap's total. A key with 3 values returns true and lowers the total
                // by 3; an absent key or an empty collection returns false.
                Collection collection = (Collection)this.map.remove(object);
                int n = collection != null ? collection.size() : 0;
                if (collection != null) {
                    collection.clear();
                    AbstractMultimap.decrementTotalSize((AbstractMultimap)serializable, n);
                }
                bl = false;
                if (n <= 0) return bl;
                return true;
            }
            case 1: {
                LinkedNodeMap nodeMap = (LinkedNodeMap)serializable;
                // Kind 1 looks the node up by the object's hash and by the object as a key.
                int n = Codec.hashOf(object);
                int version = Constants.VALUE;
                TreeNode2 node = nodeMap.findNode(n, object);
                if (node == null) return bl;
                nodeMap.removeNode(node);
                // The removed node's left and right links are cleared after it leaves the map.
                node.right = null;
                node.left = null;
                return true;
            }
            case 0: {
                MapWrapper mapWrapper = (MapWrapper)serializable;
                LinkedNodeMap nodeMap = mapWrapper.nodes;
                int n = Codec.hashOf(object);
                int version = Constants.VALUE;
                // Kind 0 matches on the value, not the key, then unlinks the found node from the
                // wrapper's nodes.
                TreeNode2 node = nodeMap.findByValue(n, object);
                if (node == null) return bl;
                mapWrapper.nodes.removeNode(node);
                bl = true;
                return bl;
            }
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 2: {
                // For kind 2, splitting is delegated to map's key set.
                return this.map.keySet().spliterator();
            }
        }
        return super.spliterator();
    }
}
