package app.core;

/** The SinkForwarder under the other name Retargeter gives its target side. */
public final class SinkAdapter extends SinkForwarder {
    public SinkAdapter(int kind, ResultSink sink) {
        super(kind, sink);
    }
}
