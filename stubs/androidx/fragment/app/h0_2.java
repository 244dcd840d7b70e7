// Stand-in for a shrunk fragment-library class that TaskDispatcher's kind 22 takes as its target:
// w is the context it hands to the stream handler.
package androidx.fragment.app;

public class h0_2 {
    public Object w;
}
