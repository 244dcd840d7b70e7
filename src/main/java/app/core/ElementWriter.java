/*
 * Writes a TypeAlias into a text dump under a given key. Kind 0 writes the full alias:
 * annotations, expanded type, flags, name, type parameters, underlying type and functions. Any
 * other kind writes only the expanded type value, which is how the kind 0 dump fills its
 * expandedType section.
 */
package app.core;

import app.dispatch2.ActionConsumer2;
import java.util.function.Consumer;

/** @noinspection all*/
public final class ElementWriter implements Consumer {
    public final int kind;
    public final StringBuilder output;
    public final TypeAlias info;

    public ElementWriter(StringBuilder output, TypeAlias info, int kind) {
        this.kind = kind;
        this.output = output;
        this.info = info;
    }

    @Override
    public final void accept(Object obj) {
        TypeAlias info = this.info;
        StringBuilder out = this.output;
        // Every kind other than 0 falls to the default branch.
        switch (kind) {
            case 0: {
                String key = (String) obj;
                DumpFormat.appendSection(key, "annotations", out, new AliasPartWriter(out, info, 0));
                // A nested writer of kind 1 fills this section with just the expanded type.
                DumpFormat.appendSection(key, "expandedType", out, new ElementWriter(out, info, 1));
                DumpFormat.appendField(key, "flags", out, androidx.activity.e_2.l(new StringBuilder(), info.flags, ""));
                DumpFormat.appendField(key, "name", out, info.name);
                DumpFormat.appendSection(key, "typeParameters", out, new ActionConsumer2(out, 24, info));
                DumpFormat.appendSection(key, "underlyingType", out, new AliasPartWriter(out, info, 1));
                // Functions are appended last, after all sections and fields.
                DumpFormat.appendList(out, info.functions, key);
                return;
            }
            default: {
                String key = (String) obj;
                DumpFormat.appendValue(out, info.expandedType, key);
                return;
            }
        }
    }
}
