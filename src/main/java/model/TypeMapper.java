/*
 * Function that applies a Substitution to its argument. Variant 0 expects a TypeEntry, and every
 * other variant expects a TypeNode. In each case the argument's own substitute method produces the
 * result.
 */
package model;

import analysis.Substitution;

import java.util.function.Function;

public final class TypeMapper
        implements Function {
    public final int variant;
    public final Substitution substitution;

    @Override
    public Object apply(Object param){
        int flag = this.variant;
        Substitution local = this.substitution;
        switch (flag) {
        case 0:
            // Used by TypeList.substitute on each of its entries.
            return ((TypeEntry) param).substitute(local);
        case 1:
            TypeNode node = (TypeNode) param;
            TypeConstant constant = TypeConstants.DEFAULT;
            return node.substitute(local);
        default:
            return ((TypeNode) param).substitute(local);
        }
    }

    public TypeMapper(int variant, Substitution local) {
        this.variant = variant;
        this.substitution = local;
    }
}
