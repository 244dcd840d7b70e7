package analysis.types;

import app.core.AbstractValueFactory;
import app.core.Checks;
import app.core.DataSink;
import app.core.Result;

/**
 * Method type value backed by a MethodType; resolve does nothing and the empty result is shared.
 */
public final class MethodTypeNode extends ValueWriter.BytesDecoder {
    public MethodTypeNode(MethodType methodType) {
        super(methodType);
    }

    @Override
    public final MethodTypeNode asMethodType() {
        return this;
    }

    @Override
    public final ValueKind getKind() {
        return ValueKind.METHOD_TYPE;
    }

    @Override
    public final void resolve() {
    }

    @Override
    public final Result makeEmptyResult(AbstractValueFactory context) {
        return Result.EMPTY;
    }

    @Override
    public final void collectIndexItems(TypeSink mode) {
        ((MethodType) this.item).collectReferences(mode);
    }

    /**
     * other must also be a method type value; comparison is delegated to the two MethodType items
     * with checks.
     */
    @Override
    public final int compareWith(ValueWriter other, Checks checks) {
        return ((MethodType) this.item).compareWith((MethodType) other.asMethodType().item, checks);
    }

    @Override
    public final void writeValue(DataSink writer) {
        ((MethodType) this.item).writeTo(writer);
    }
}
