// Stand-in for R8's keep rule (ProguardKeepRule) under the shrunk name sa.d3_2: a is its origin, b its position, c its source text.
package sa;

public class d3_2 {
    public final pa.b_2 a;
    public final qa.b_2 b;
    public final String c;

    public d3_2(pa.b_2 origin, qa.b_2 position, String source) {
        this.a = origin;
        this.b = position;
        this.c = source;
    }
}
