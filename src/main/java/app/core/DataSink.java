package app.core;

import analysis.types.FieldRef;
import analysis.types.MethodType;

/**
 * Takes the item an item-backed encoded value stands for (an enum's field, a method type); the
 * sink decides how it is put down.
 */
public interface DataSink {
    void putField(FieldRef field);

    void putProto(MethodType proto);
}
