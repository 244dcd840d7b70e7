package app.core;

import analysis.types.ReferenceVisitor;
import java.util.function.BiConsumer;

/**
 * A function the shrinker merged under this name, told apart by kind; as the element step of a
 * visitAll walk it hands each element, a ReferenceSource, the reference visitor.
 */
public final class ContainerFactory implements BiConsumer {
    public final int kind;

    public ContainerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object element, Object visitor) {
        ((ReferenceSource) element).accept((ReferenceVisitor) visitor);
    }
}
