package app.core;

/**
 * Looks up the output offsets of segment lists in the collector that placed them.
 */
public class SegmentIndexer {
    public final Collector3 collector;

    public SegmentIndexer(Collector3 collector) {
        this.collector = collector;
    }
}
