// Stands for kotlin.jvm.functions.Function2 under a shrunk package (g8).
package g8;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
