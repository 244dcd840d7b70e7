package analysis.types;

/** One segment of a SegmentList; an empty one holds no entries. */
public abstract class SQLiteEventStore extends SegmentBase {

    public static final SQLiteEventStore[] EMPTY_ARRAY = new SQLiteEventStore[0];

    public abstract boolean isEmpty();
}
