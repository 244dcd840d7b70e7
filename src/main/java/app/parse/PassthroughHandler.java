package app.parse;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.Node2;
import app.core.CallOptions;
import app.core.CallSite;
import app.core.Codec;

/**
 * Trivial callbacks: the model already has these names and descriptors, so
 * the handler just echoes them.
 */
public final class PassthroughHandler extends Codec {
    /**
     * Every callback returns the model's stored name or descriptor unchanged; no lookup happens
     * and call options are ignored.
     */
    public Node2 getDescriptor(ClassType c) { return c.descriptor; }
    public Node2 lookupMethod(MethodRef m)  { return m.name; }
    public Node2 resolveType(ClassType ct)  { return ct.descriptor; }
    public Node2 lookupField(FieldRef f)    { return f.name; }
    public Node2 resolveCall(CallSite c, CallOptions o) { return c.name; }
}
