// Stands for kotlin.jvm.functions.Function2 (the type of a suspend lambda with a receiver) under a renamed package.
package functions;

/** Untyped like SuspendLambda's own Function, so a SuspendLambda may implement it. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
