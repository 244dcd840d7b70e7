/*
 * Builds KeyedMap caches whose keys are TypeRefs wrapped by EqualityHelper; the shared DEFAULT and
 * the two factory methods differ only in the supplier passed to KeyedMap.
 */
package app.core;

import analysis.types.TypeRef;
import app.check.ObjectSupplier;
import app.dispatch3.BoundedSupplier;
import app.filter.ValueSupplier;
import java.util.function.Supplier;

public final class ObjectMapCache extends KeyedMap {

    public static final ObjectMapCache DEFAULT = new ObjectMapCache(new ObjectSupplier(16));

    /**
     * Private, so instances come only from DEFAULT and the factory methods.
     */
    private ObjectMapCache(Supplier cache) {
        super(cache);
    }

    public static ObjectMapCache newBoundedInstance() {
        return new ObjectMapCache(new BoundedSupplier(20));
    }

    public static ObjectMapCache newValueBackedInstance() {
        return new ObjectMapCache(new ValueSupplier(16));
    }

    @Override
    public final EquivalenceWrapper toKey(Object type) {
        // Any key that is not a TypeRef throws ClassCastException here.
        TypeRef ref = (TypeRef) type;
        EqualityHelper c = EqualityHelper.INSTANCE;
        return c.wrap(ref);
    }
}
