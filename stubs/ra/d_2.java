// Stand-in for R8's MethodReference under the shrunk name ra.d_2; wraps the served shadow.bundletool.com.android.tools.r8.references.MethodReference.
package ra;

import shadow.bundletool.com.android.tools.r8.references.MethodReference;

public final class d_2 {
    public final MethodReference reference;

    public d_2(MethodReference reference) {
        this.reference = reference;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).reference.equals(reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
