package dex;

import com.google.common.base.Function;

/**
 * A java.util.function.Function passed where Guava wants its Function; kind tells the call sites
 * apart, each applies the wrapped function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FunctionAdapter implements Function {
    public final int kind;
    public final java.util.function.Function function;

    public FunctionAdapter(int kind, java.util.function.Function function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return function.apply(input);
    }
}
