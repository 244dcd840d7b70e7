// Stand-in for R8's Origin (where a rule or class came from) under the shrunk name pa.b_2; wraps the served shadow.bundletool.com.android.tools.r8.origin.Origin.
package pa;

import shadow.bundletool.com.android.tools.r8.origin.Origin;

public final class b_2 {
    /** The unknown origin. */
    public static final b_2 x = new b_2(Origin.unknown());

    public final Origin origin;

    public b_2(Origin origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).origin.equals(origin);
    }

    @Override
    public int hashCode() {
        return origin.hashCode();
    }

    @Override
    public String toString() {
        return origin.toString();
    }
}
