package analysis.types;

/** The factory a FlatMapSpliterator keeps for its splits (it splits with its own constructor); kind is the shrinker's number. */
public final class BufferHolder {
    public final int kind;

    public BufferHolder(int kind) {
        this.kind = kind;
    }
}
