package app.core;

import app.names.NameIndex;
import app.util.MathUtil;

public final class ClassNameResolver extends NameResolver {
    public final NameIndex names;
    public final Sink sink;

    public ClassNameResolver(NameIndex names, Sink sink) {
        this.names = names;
        this.sink = sink;
    }

    @Override
    public final FieldNode newField(int first, int second, int third, String name) {
        // Each field gets a new Action bound to this resolver's sink.
        Checks.requireNonNull(name, "name");
        NameIndex names = this.names;
        return MathUtil.create(first, second, third, new Action(2, this.sink), names, name);
    }

    @Override
    public final void reportMissing(String str) {
        Checks.requireNonNull(str, "name");
        // The name "main" is never reported. Any other name is recorded under thirteenthExtension
        // with its index.
        if (!Checks.equalsString(str, "main")) {
            Extension ext = ExtensionDefinitions.thirteenthExtension;
            Integer name = this.names.findIndex(str);
            this.sink.record(ext, name);
        }
    }
}
