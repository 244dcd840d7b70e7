// Stands for Play services' built TaskApiCall (shrunk n3.g0_2): the remote call and the features it needs.
package n3;

public final class g0_2 extends j_2 {
    public final Object a;
    public final l3.d_2[] b;
    public final boolean c;

    public g0_2(j_2.a_2<?, ?> builder, l3.d_2[] features, boolean autoResolve) {
        this.a = builder.a;
        this.b = features;
        this.c = autoResolve;
    }
}
