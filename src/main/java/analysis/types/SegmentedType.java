package analysis.types;

/**
 * A definition that carries a list of segments (one per parameter) to be indexed in the output.
 */
public class SegmentedType {
    public final SegmentList segments;

    public SegmentedType(SegmentList segments) {
        this.segments = segments;
    }
}
