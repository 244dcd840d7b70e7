package source;

import analysis.types.InstantiatedObject;
import analysis.types.TypeDecl;

/**
 * An instance of a class, as a receiver a virtual call may run on.
 */
public final class ScopedCodec extends InstantiatedObject {
    public final TypeDecl owner;

    public ScopedCodec(TypeDecl owner) {
        this.owner = owner;
    }

    @Override
    public TypeDecl getOwner() {
        return owner;
    }
}
