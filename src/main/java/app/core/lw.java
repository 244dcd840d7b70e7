package app.core;

/** The result of a data-flow transfer step: a state, or a failure that ends the analysis. */
public interface lw {
    /** This result as a state. */
    q61 c();
}
