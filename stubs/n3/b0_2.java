// Stands for Play services' API call message (shrunk n3.b0_2): the call, the sign-in generation, the API it came from.
package n3;

public final class b0_2 {
    public final i0_2<?> a;
    public final int b;
    public final m3.c_2<?> c;

    public b0_2(i0_2<?> call, int generation, m3.c_2<?> api) {
        this.a = call;
        this.b = generation;
        this.c = api;
    }
}
