package app.core;

/** Receiver of the results a ParallelRunner produces. */
public interface ResultSink {
}
