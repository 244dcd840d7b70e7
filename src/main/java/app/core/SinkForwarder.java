package app.core;

/**
 * A kind-tagged hand-on to a ResultSink, given to a synthesizer to be told of the classes it makes.
 */
public class SinkForwarder {
    public final int kind;
    public final ResultSink sink;

    public SinkForwarder(int kind, ResultSink sink) {
        this.kind = kind;
        this.sink = sink;
    }
}
