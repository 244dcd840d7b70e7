// Stand-in for R8's ClassReference under the shrunk name ra.b_2: a is the class descriptor; wraps the served shadow.bundletool.com.android.tools.r8.references.ClassReference.
package ra;

import shadow.bundletool.com.android.tools.r8.references.ClassReference;
import shadow.bundletool.com.android.tools.r8.references.Reference;

public final class b_2 {
    public final String a;
    public final ClassReference reference;

    public b_2(ClassReference reference) {
        this.reference = reference;
        this.a = reference.getDescriptor();
    }

    /** The reference to the class with the given descriptor, e.g. "Ljava/lang/String;". */
    public static b_2 fromDescriptor(String descriptor) {
        return new b_2(Reference.classFromDescriptor(descriptor));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).reference.equals(reference);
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
