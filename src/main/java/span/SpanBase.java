package span;

/**
 * The place in an item's source (e.g. a line in a rule file) that an error points at, next to the
 * item's OriginRef; NONE when the place is not known.
 */
public abstract class SpanBase {
    /** The span of errors whose place in the source is not known. */
    public static final SpanBase NONE = new SpanBase() {
        @Override
        public String describe() {
            return "<unknown>";
        }
    };

    /** A short text naming the place, as shown in messages. */
    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
