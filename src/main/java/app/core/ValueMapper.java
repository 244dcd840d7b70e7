/*
 * A KeyedMap that builds each key by casting the member to Field5 and converting it with
 * Converters.DEFAULT. The static block creates one instance with ElementFunction(19) and keeps no
 * reference to it.
 */
package app.core;

import analysis.types.Field5;
import functions.ElementFunction;

public final class ValueMapper extends KeyedMap {
    static {
        new ValueMapper(new ElementFunction(19));
    }

    public ValueMapper(ElementFunction function) {
        super(function);
    }

    @Override
    public final EquivalenceWrapper toKey(Object member) {
        Field5 field = (Field5) member;
        return Converters.DEFAULT.convert(field);
    }
}
