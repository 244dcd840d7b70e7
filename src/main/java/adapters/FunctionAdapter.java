package adapters;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function passed where Java wants a java.util.function.Function (e.g. Stream.map).
 * {@code kind} tells the call sites apart; each applies its Kotlin function to the value.
 */
public final class FunctionAdapter implements Function {

    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
