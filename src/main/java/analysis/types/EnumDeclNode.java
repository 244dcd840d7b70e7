/*
 * Enum constant value that wraps a FieldRef. It reports ValueKind.ENUM, has nothing to resolve,
 * returns the shared empty result, and passes index collection, ordering and writing on to the
 * wrapped FieldRef.
 */
package analysis.types;

import app.core.AbstractValueFactory;
import app.core.Checks;
import app.core.DataSink;
import app.core.Result;

public final class EnumDeclNode extends ValueWriter.BytesDecoder {
    public EnumDeclNode(FieldRef entry) {
        super(entry);
    }

    @Override
    public final ValueKind getKind() {
        return ValueKind.ENUM;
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
        ((FieldRef) this.item).collectItems(mode);
    }

    @Override
    public final int compareWith(ValueWriter other, Checks checks) {
        FieldRef r1 = (FieldRef) this.item;
        // other is reached through asEnum, so it is expected to be an enum value as well; the two
        // FieldRefs are then ordered by checks.
        FieldRef r2 = (FieldRef) other.asEnum().item;
        // getClass throws NullPointerException at once when this value holds no FieldRef.
        r1.getClass();
        return checks.compare(r1, r2);
    }

    @Override
    public final EnumDeclNode asEnum() {
        return this;
    }

    @Override
    public final void writeValue(DataSink writer) {
        ((FieldRef) this.item).writeTo(writer);
    }
}
