// Stand-in for R8's TextRange under the shrunk name qa.d_2: v is its start; wraps the served shadow.bundletool.com.android.tools.r8.position.TextRange.
package qa;

import shadow.bundletool.com.android.tools.r8.position.TextRange;

public final class d_2 extends b_2 {
    public final c_2 v;

    public d_2(TextRange range) {
        super(range);
        this.v = new c_2(range.getStart());
    }

    /** The range from start to end. */
    public d_2(c_2 start, c_2 end) {
        this(new TextRange((shadow.bundletool.com.android.tools.r8.position.TextPosition) start.position, (shadow.bundletool.com.android.tools.r8.position.TextPosition) end.position));
    }
}
