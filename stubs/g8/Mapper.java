// Stands for kotlin.jvm.functions.Function1 under a shrunk package (g8).
package g8;

public interface Mapper<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
