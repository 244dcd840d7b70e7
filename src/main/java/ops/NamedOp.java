package ops;

import app.core.Checks;
import app.dex.DexInstruction;
import types.Name;

/**
 * Dex form of a name-based string constant: puts the string computed for name, in the given
 * style, into register.
 */
public final class NamedOp extends DexInstruction {
    public final int register;
    public final Name name;
    public final Checks style;

    public NamedOp(int register, Name name, Checks style) {
        this.register = register;
        this.name = name;
        this.style = style;
    }
}
