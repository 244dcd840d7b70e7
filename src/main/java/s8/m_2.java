package s8;

public final class m_2 implements c_2<Object> {

    @Override
    public final Object d(Object value, y7.d_2<? super w7.i_2> continuation) {
        // throw null throws a NullPointerException, so every call to d fails.
        throw null;
    }
}
