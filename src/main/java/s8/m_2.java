/*
 * A collector whose d never returns: throw null raises a NullPointerException for any value
 * delivered.
 */
package s8;

public final class m_2 implements c_2<Object> {

    @Override
    public final Object d(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw null;
    }
}
