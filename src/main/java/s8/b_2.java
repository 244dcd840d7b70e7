package s8;

/**
 * One method takes a c_2 and a continuation and returns an Object.
 */
public interface b_2<T> {
    Object a(c_2<? super T> collector, y7.d_2<? super w7.i_2> continuation);
}
