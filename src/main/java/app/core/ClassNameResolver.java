/*
 * Visitor that writes names into a name table and a package message builder. Each new field gets a
 * type writer that shares both. A label other than "main" is stored on the builder as an extension
 * holding that label's index in the table.
 */
package app.core;

import app.filter.NameTable;

public final class ClassNameResolver extends RequestVisitor {
    public final NameTable names;
    public final PackageMessage.Builder sink;

    public ClassNameResolver(NameTable names, PackageMessage.Builder sink) {
        this.names = names;
        this.sink = sink;
    }

    @Override
    public final EntryVisitor newField(int first, int second, int third, String name) {
        Checks.checkParameterNotNull(name, "name");
        NameTable names = this.names;
        return new TypeWriter(first, second, third, new Action(2, this.sink), names, name);
    }

    @Override
    public final void setLabel(String str) {
        Checks.checkParameterNotNull(str, "name");
        // The name "main" gets no extension; every other label is looked up in the table.
        if (!Checks.areEqual(str, "main")) {
            ExtensionField ext = ExtensionDefinitions.thirteenthExtension;
            Integer name = this.names.findIndex(str);
            this.sink.setExtension(ext, name);
        }
    }
}
