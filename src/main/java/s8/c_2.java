package s8;

/**
 * One method takes a value and a continuation and returns an Object.
 */
public interface c_2<T> {
    Object d(T value, y7.d_2<? super w7.i_2> continuation);
}
