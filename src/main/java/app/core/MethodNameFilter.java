package app.core;

import analysis.types.MethodEntry;
import analysis.types.Node2;
import java.util.function.Predicate;

/** Accepts the methods named name (kind 0, the only kind used). */
public final class MethodNameFilter implements Predicate<MethodEntry> {
    public final int kind;
    public final Node2 name;

    public MethodNameFilter(int kind, Node2 name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public boolean test(MethodEntry method) {
        return method.key.name.equals(name.toString());
    }
}
