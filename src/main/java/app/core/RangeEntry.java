package app.core;

/**
 * A range of positions, from start to end (Integer.MIN_VALUE when it has no end), ordered by
 * start, then end.
 */
public final class RangeEntry implements Comparable<RangeEntry> {
    public final int start;
    public final int end;

    public RangeEntry(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(RangeEntry other) {
        int byStart = Integer.compare(this.start, other.start);
        return byStart != 0 ? byStart : Integer.compare(this.end, other.end);
    }
}
