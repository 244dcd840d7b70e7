/*
 * BiConsumer that stores each (key, value) pair of TypeStores into a KeyedMap cache with putValue.
 * There is only a default branch, so variant does not change the behavior.
 */
package model;

import analysis.types.TypeStore;
import app.core.KeyedMap;
import app.core.ObjectMapCache;

import java.util.function.BiConsumer;

public final class TypePairConsumer
        implements BiConsumer {
    public final int variant;
    public final ObjectMapCache cache;

    public TypePairConsumer(ObjectMapCache logic, int flag) {
        this.variant = flag;
        this.cache = logic;
    }

    @Override
    public void accept(Object elem, Object other){
        int flag = this.variant;
        KeyedMap target = this.cache;
        switch (flag) {
        default:
            // Both arguments are cast to TypeStore, so pairs of other types throw
            // ClassCastException.
            TypeStore local = (TypeStore) elem;
            TypeStore ts = (TypeStore) other;
            target.putValue(local, ts);
            break;
        }
    }
}
