package app.core;

import java.util.function.Function;

/** Makes the empty CountNode for a name not yet present among a node's children. */
public final class CountNodeFactory implements Function {
    public final boolean recursive;

    public CountNodeFactory(boolean recursive) {
        this.recursive = recursive;
    }

    @Override
    public final Object apply(Object name) {
        return new CountNode(this.recursive);
    }
}
