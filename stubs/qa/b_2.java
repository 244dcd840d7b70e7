// Stand-in for R8's Position (a place in a source text) under the shrunk name qa.b_2; wraps the served shadow.bundletool.com.android.tools.r8.position.Position.
package qa;

import shadow.bundletool.com.android.tools.r8.position.Position;

public class b_2 {
    /** The unknown position. */
    public static final b_2 UNKNOWN = new b_2(Position.UNKNOWN);

    public final Position position;

    public b_2(Position position) {
        this.position = position;
    }

    /** The position's description (getDescription). */
    public final String h() {
        return position.getDescription();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).position.equals(position);
    }

    @Override
    public int hashCode() {
        return position.hashCode();
    }

    @Override
    public String toString() {
        return position.toString();
    }
}
