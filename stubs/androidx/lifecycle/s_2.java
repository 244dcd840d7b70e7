// Stand-in for a shrunk multi-purpose class; kind 8 is kotlinx.coroutines.internal.Symbol (a named marker).
package androidx.lifecycle;

public final class s_2 {
    public final int kind;
    public final Object value;

    public s_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** A symbol prints as its name in angle brackets, e.g. "<NONE>". */
    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
