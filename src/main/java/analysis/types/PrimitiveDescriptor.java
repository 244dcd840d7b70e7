/*
 * Describes one of three wrapper types held by a TypeStore, picked by ordinal: 1 is the secondary,
 * 2 the tertiary, and anything else the primary. At construction it resolves that type's TYPE
 * field, typed as the store's class type, and its toString method.
 */
package analysis.types;

import java.util.function.Consumer;
import app.core.ValueDescriptor;

public final class PrimitiveDescriptor
        extends ValueDescriptor {

    public final FieldRef fld;
    public final MethodRef ctr;

    public int ordinal;

    public PrimitiveDescriptor(int ordinal, TypeStore store) {
        this.ordinal = ordinal;

        MethodType lut;
        switch (ordinal) {
            case 1:
            fld = store.field(
                store.secondaryWrapperType,
                store.classType, "TYPE");
            // Every branch builds the same method type: a String return with no parameters.
            lut = store.methodType(store.stringType, new ClassType[0]);
            ctr = store.method(store.secondaryWrapperType,
                lut, "toString");
            break;
            case 2:
            fld = store.field(
                store.tertiaryWrapperType,
                store.classType, "TYPE");
            lut = store.methodType(store.stringType, new ClassType[0]);
            ctr = store.method(store.tertiaryWrapperType,
                lut, "toString");
            break;
            default:
            fld = store.field(
                store.primaryWrapperType,
                store.classType, "TYPE");
            lut = store.methodType(store.stringType, new ClassType[0]);
            ctr = store.method(store.primaryWrapperType,
                lut, "toString");
            break;
        }
    }

    public PrimitiveDescriptor(
            TypeStore store, int ordinal) {
        // Any ordinal other than 1 collapses to 0, so ordinal 2 is reachable only through the
        // other constructor; e.g. 2 passed here becomes 0, the primary wrapper.
        this(ordinal != 1 ? 0 : 1, store);
    }

    @Override
    public final void forEachField(
            Consumer cons) {
        // Only ordinal 2 hands its field to the consumer; other ordinals call it zero times.
        // ordinal is public and not final, so the value is read at call time, while fld was fixed
        // at construction.
        switch (ordinal) {
            case 2:
            cons.accept(fld);
        }
    }

    @Override
    public final FieldRef getTypeField() {
        return fld;
    }
}
