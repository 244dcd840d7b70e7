// Stand-in for kotlin.coroutines.Continuation under its shrunk name y7.d_2.
package y7;

/**
 * A kotlin continuation: a suspended computation resumed with a value or a failure.
 */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
