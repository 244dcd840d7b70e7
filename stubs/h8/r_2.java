// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (h8.r_2; the kotlin class is final): v is its element.
package h8;

/**
 * A mutable cell a lambda can write a captured variable through.
 */
public final class r_2<T> {
    public T v;
}
