package app.core;

import analysis.types.ClassDef;
import analysis.types.ClassType;
import analysis.types.ResolveContext;
import ir.BaseInsn;

/** An intermediate-code spec over two values and a class reference, turned into instructions by its kind. */
public abstract class AbstractSpec {
    public final Context2 first;
    public final Context2 second;
    /** The class the spec refers to. */
    public final ClassType reference;
    public final boolean flag;

    protected AbstractSpec(Context2 first, Context2 second, ClassType reference, boolean flag) {
        this.first = first;
        this.second = second;
        this.reference = reference;
        this.flag = flag;
    }

    /** Whether the spec matches the class directly. */
    public abstract boolean appliesTo(ResolveContext context, ClassDef classDef);

    /** This spec as a DelegatingSpec. */
    public abstract DelegatingSpec asDelegating();

    /** The instruction for this spec at the given index. */
    public abstract BaseInsn createInsn(int index);

    /** Hands this spec to the visitor. */
    public abstract void accept(Visitor3 visitor);
}
