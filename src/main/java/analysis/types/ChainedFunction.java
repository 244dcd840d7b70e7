/*
 * Maps an object by ord: ord 0 asks a ClassType argument for its supertypes, using sub as the
 * TypeStore; any other ord applies sub as a Function and casts the result to Iterable.
 */
package analysis.types;

import app.core.MatchFunction;

import java.util.function.Function;

public final class ChainedFunction
        implements MatchFunction {

    public final int ord;
    public final Object sub;

    public ChainedFunction(int ordinal, Object x) {
        this.ord = ordinal;
        this.sub = x;
    }

    @Override
    public final Object apply(Object t) {
        int ordinal = ord;
        Object x = this.sub;
        switch (ordinal) {
            case 0:
            return ((ClassType)
                t).supertypes(
                (TypeStore) x);
            default:
            return (Iterable) ((Function)
                x).apply(t);
        }
    }
}
