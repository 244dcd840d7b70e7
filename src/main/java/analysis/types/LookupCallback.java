package analysis.types;

import app.core.Codec;
import java.util.function.Consumer;

/**
 * Starts a field lookup at a class definition found for the start type, with a fresh set of
 * visited interfaces, and adds its result to holder. kind is the number of the caller that made
 * it.
 */
public final class LookupCallback implements Consumer {
    public final int kind;
    public final LookupHelper helper;
    public final ResultHolder holder;
    public final FieldRef field;

    public LookupCallback(int kind, LookupHelper helper, ResultHolder holder, FieldRef field) {
        this.kind = kind;
        this.helper = helper;
        this.holder = holder;
        this.field = field;
    }

    @Override
    public void accept(Object found) {
        TypeDecl start = (TypeDecl) found;
        holder.add(helper.searchUp(start, start, field, Codec.newIdentitySet()));
    }
}
