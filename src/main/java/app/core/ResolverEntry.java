package app.core;

import analysis.types.ClassDef;
import java.util.function.Consumer;

/** An entry with a key and a target that resolves to a class definition, reporting to the visitor and consumer. */
public abstract class ResolverEntry {
    public final Object key;
    public final Object target;
    public final boolean flag;

    protected ResolverEntry(Object key, Object target, boolean flag) {
        this.key = key;
        this.target = target;
        this.flag = flag;
    }

    public abstract ClassDef resolve(EdgeVisitor visitor, Consumer consumer);
}
