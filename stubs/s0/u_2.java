// Stand-in for the shrunk suspend-lambda type s0.u_2: a flow's body, run with its collector and a continuation.
package s0;

/**
 * The block a flow is built from: invoke(collector, continuation) emits the flow's values.
 */
public interface u_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
