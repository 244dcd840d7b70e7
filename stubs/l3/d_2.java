// Stands for Play services' common Feature (shrunk l3.d_2): a named API feature with a version.
package l3;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
