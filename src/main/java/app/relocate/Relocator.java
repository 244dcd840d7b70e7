package app.relocate;

import analysis.types.TypeParameter;
import app.core.AppendingNode;

/** The context a conversion-method request is made in: the node, the kind and the type parameter. */
public final class Relocator {
    public final AppendingNode node;
    public final int kind;
    public final TypeParameter parameter;

    public Relocator(AppendingNode node, int kind, TypeParameter parameter) {
        this.node = node;
        this.kind = kind;
        this.parameter = parameter;
    }
}
