package app.parse;

import analysis.types.ClassType;
import analysis.types.Node2;
import analysis.types.TypeStore;
import app.core.Codec;

import java.util.Arrays;

/** Handler base that builds array descriptors from the descriptor of their base type. */
public abstract class ArrayWrapHandler extends Codec {
    public final TypeStore typeStore;

    public ArrayWrapHandler(TypeStore typeStore) { this.typeStore = typeStore; }

    /**
     * Descriptor for any type.
     */
    public final Node2 getDescriptor(ClassType c) {
        // Primitives, void and descriptors whose first byte is 'N' are returned as stored, never
        // resolved.
        Node2 descriptor = typeStore.createString(c.descriptor());
        if(c.isPrimitive() || c.isVoid() ||
           descriptor.bytes[0]=='N') return descriptor;
        // One '[' is prefixed per dimension to the base type's resolved descriptor, e.g. 2
        // dimensions over a 5-byte inner descriptor give 7 bytes.
        if(c.isArray()) {
            var inner = getDescriptor(c.baseType(typeStore));
            var nDims = c.arrayDimensions();
            var bytes = new byte[nDims + inner.bytes.length];
            Arrays.fill(bytes, 0, nDims, (byte) '[');
            System.arraycopy(inner.bytes, 0, bytes, nDims, inner.bytes.length);
            return typeStore.createNode(inner.length + nDims, bytes);
        }
        return resolveType(c);
    }

    /** The descriptor a class type (no primitive, no array) is renamed to. */
    public abstract Node2 resolveType(ClassType c);
}
