// Stands for kotlin.jvm.internal.Lambda, the base class of a Kotlin lambda (it holds the arity).
package app.core;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
