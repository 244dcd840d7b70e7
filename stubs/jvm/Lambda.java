// Stands for kotlin.jvm.internal.Lambda under a renamed package; hands on to it.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
