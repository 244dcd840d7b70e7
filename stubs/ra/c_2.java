// Stand-in for R8's FieldReference under the shrunk name ra.c_2; wraps the served shadow.bundletool.com.android.tools.r8.references.FieldReference.
package ra;

import shadow.bundletool.com.android.tools.r8.references.FieldReference;

public final class c_2 {
    public final FieldReference reference;

    public c_2(FieldReference reference) {
        this.reference = reference;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).reference.equals(reference);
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
