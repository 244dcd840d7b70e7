package app.filter;

import analysis.types.Signatures;
import analysis.types.TypeSubstitutor;
import java.util.function.Function;

/** A function picked by kind over a target: kind 21 substitutes a type argument with a TypeSubstitutor. */
public final class IndexedFunction implements Function {
    public final int kind;
    public final Object target;

    public IndexedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 21) {
            return ((TypeSubstitutor) target).substitute((Signatures.FieldTypeSignature) input);
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }
}
