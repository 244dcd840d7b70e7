package app.parse;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.TypeStore;
import app.core.CallOptions;
import app.core.CallSite;
import app.core.Codec;

/**
 * Trivial callbacks: the model already has these names and descriptors, so
 * the handler just echoes them.
 */
public final class PassthroughHandler extends Codec {
    /** The store the echoed names are made in. */
    public final TypeStore typeStore;

    public PassthroughHandler(TypeStore typeStore) { this.typeStore = typeStore; }

    /**
     * Every callback returns the model's stored name or descriptor unchanged; no lookup happens
     * and call options are ignored.
     */
    public Node2 getDescriptor(ClassType c) { return typeStore.createString(c.descriptor()); }
    public Node2 lookupMethod(MethodRef m)  { return typeStore.createString(m.name); }
    public Node2 resolveType(ClassType ct)  { return typeStore.createString(ct.descriptor()); }
    public Node2 lookupField(FieldRef f)    { return typeStore.createString(f.name); }
    public Node2 resolveCall(CallSite c, CallOptions o) { return c.name; }
}
