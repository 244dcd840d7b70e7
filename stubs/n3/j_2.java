// Stands for Play services' TaskApiCall (shrunk n3.j_2); a_2 is its builder, a the remote call.
package n3;

public abstract class j_2 {
    public static final class a_2<A, R> {
        public Object a;
    }
}
