/*
 * Combines a value source and a collector in one type that also lets a value be set directly.
 */
package s8;

public interface g_2<T> extends b_2, c_2 {
    void setValue(T value);
}
