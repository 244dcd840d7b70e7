package app.core;

/**
 * A pass that synthesizes retargeting classes, handing what it makes to a sink.
 */
public interface Pass {
    void retarget(AppendingNode node, ResultSink sink);

    /** The tag naming the pass. */
    String tag();
}
