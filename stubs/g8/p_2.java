// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name g8.p_2.
package g8;

/**
 * A function of two arguments.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
