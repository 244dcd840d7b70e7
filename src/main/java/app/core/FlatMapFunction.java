package app.core;

import java.util.function.Function;

/**
 * The function FunctionFactory's kind 10 hands to Stream.flatMap (kind 18): it turns each nested
 * container's children, an Iterable, into a sequential stream of them, as FunctionFactory kind 7.
 */
public final class FlatMapFunction implements Function {
    public final int kind;

    public FlatMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a) {
        return new FunctionFactory(7).apply(a);
    }
}
