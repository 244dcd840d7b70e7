package app.core;

/** Receives what a Transformer3 reports while it rewrites one method. */
public interface ProcessingState {
}
