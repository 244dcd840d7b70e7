// Stands for Play services' queued API call (shrunk n3.i0_2): the call, the task source it completes, the exception mapper.
package n3;

public final class i0_2<T> {
    public final g0_2 a;
    public final j4.j_2<T> b;
    public final Object c;

    public i0_2(g0_2 call, j4.j_2<T> taskSource, Object exceptionMapper) {
        this.a = call;
        this.b = taskSource;
        this.c = exceptionMapper;
    }
}
