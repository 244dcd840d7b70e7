package app.core;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.ResolveContext;
import java.util.ArrayList;

/** Makes the class-file code of a method synthesized on holder, in the given context. */
public abstract class SyntheticCodeProvider {
    public final ResolveContext provider;
    public final ClassType holder;

    public SyntheticCodeProvider(ResolveContext provider, ClassType holder) {
        this.provider = provider;
        this.holder = holder;
    }

    /** The code of instructions on holder, with room for 16 stack entries and 16 locals. */
    public final CodeItem buildKeyset(ArrayList instructions) {
        return new CodeItem(holder, 16, 16, instructions);
    }
}
