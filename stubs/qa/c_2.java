// Stand-in for R8's TextPosition under the shrunk name qa.c_2: w is the line, x the column; wraps the served shadow.bundletool.com.android.tools.r8.position.TextPosition.
package qa;

import shadow.bundletool.com.android.tools.r8.position.TextPosition;

public final class c_2 extends b_2 {
    public final int w;
    public final int x;

    public c_2(TextPosition position) {
        super(position);
        this.w = position.getLine();
        this.x = position.getColumn();
    }

    /** The position at offset, line and column. */
    public c_2(long offset, int line, int column) {
        this(new TextPosition(offset, line, column));
    }
}
