/*
 * A pair of MethodRefs that also carries Metadata and a Position alongside the two references
 * given to MethodRefPair.
 */
package analysis.types;

import app.core.Metadata;
import positions.Position;

public final class TypedPairNode extends MethodRefPair {
    public final Metadata meta;

    public final Position location;

    public TypedPairNode(MethodRef left, MethodRef right, Metadata meta, Position location) {
        super(left, right);
        this.meta = meta;
        this.location = location;
    }
}
