/*
 * Mutable type-reference builder whose setIndex casts the context's target to a Classifier and
 * selects the given index on it; the cast throws ClassCastException for any other target.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Classifier;
import analysis.types.Field;
import analysis.types.TypeContext;

public final class TypeRefBuilder extends TypeRefBase {

    public Classifier classifier;
    public TypeContext context;
    public ClassType leftNode;
    public ClassType rightNode;
    public Field parameter;


    @Override
    public final void setIndex(int index) {
        Classifier t = (Classifier)this.context.target;
        t.select(index);
    }
}
