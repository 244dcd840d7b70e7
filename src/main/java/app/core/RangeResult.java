package app.core;

/**
 * A named range request: start, end and flags.
 */
public final class RangeResult {
    public final int start;
    public final int end;
    public final int flags;
    public final String name;

    public RangeResult(int start, int end, int flags, String name) {
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.name = name;
    }

    @Override
    public String toString() {
        return "RangeResult(" + this.name + " " + this.start + ".." + this.end + ", flags=" + this.flags + ')';
    }
}
