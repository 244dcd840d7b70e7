/*
 * Holds an array of SQLiteEventStore segments plus an offset that counts positions beyond the
 * array, so size is offset plus the array length. Lists with no segments, or with only empty
 * segments, collapse to a shared EMPTY instance.
 */
package analysis.types;

import app.core.Checks;
import app.core.OrderedNode;
import app.core.Visitor;

import java.util.Arrays;

public final class SegmentList
        extends SegmentBase implements OrderedNode<SegmentList> {

    public static final SegmentList EMPTY
        = new SegmentList();

    public final SQLiteEventStore[] segments;
    public final int offset;

    public SegmentList() {
        this.segments = SQLiteEventStore.EMPTY_ARRAY;
        this.offset = 0;
    }

    public SegmentList(
            SQLiteEventStore[] s,
            int delta) {
        this.segments = s;
        this.offset = delta;
    }

    public static SegmentList of(
            SQLiteEventStore[] s,
            int delta) {
        // When the array is empty or every segment reports isEmpty, delta is dropped and EMPTY is
        // returned; e.g. two empty segments with delta 5 give EMPTY, whose size is 0.
        return s.length == 0
                || Arrays.stream(s)
                    .allMatch(
                        SQLiteEventStore
                            ::isEmpty)
            ? SegmentList.EMPTY
            : new SegmentList(s, delta);
    }

    public final boolean isEmpty() {
        // Looks only at the array length, so a list with no segments but a positive offset still
        // counts as empty.
        return this.segments.length
                == 0;
    }

    public final int size() {
        return offset
            + this.segments.length;
    }

    @Override
    public final boolean equals(
            Object other) {
        // Equality and hashCode both use only the contents of the segments array; offset takes no
        // part.
        return this == other
            || (other instanceof
                    SegmentList s
                && Arrays.equals(
                    segments, s.segments));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
            segments);
    }

    public final SegmentList
    truncate(int n) {
        // EMPTY, or a request for the current size, returns this. An n below the segment count
        // copies the first n segments with offset 0; otherwise the array is shared and offset
        // becomes n minus its length. E.g. 3 segments with offset 4 and truncate(5) keep the 3
        // segments with offset 2.
        return this == EMPTY
                || n == this.size()
            ? this
            : n < this.segments.length
                ? new SegmentList(
                    Arrays.copyOf(this.segments, n), 0)
                : new SegmentList(this.segments,
                    n - this.segments.length);
    }

    @Override
    public final Visitor getStore() {
        return new
            SimpleVisitor(3);
    }

    @Override
    public final SegmentList self() {
        return this;
    }

    @Override
    public final void accept(Checks checks) {
        // Segments are visited through acceptAll before the list itself is visited.
        SegmentBase.acceptAll(checks,
            segments);
        checks.visit(this);
    }
}
