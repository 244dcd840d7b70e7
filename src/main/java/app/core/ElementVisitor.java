package app.core;

import analysis.types.ReferenceVisitor;
import java.util.function.BiConsumer;

/**
 * Hands one list element, a ReferenceSource, the reference visitor; kind is the number of the
 * caller that made it.
 */
public final class ElementVisitor implements BiConsumer {
    public final int kind;

    public ElementVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object element, Object visitor) {
        ((ReferenceSource) element).accept((ReferenceVisitor) visitor);
    }
}
