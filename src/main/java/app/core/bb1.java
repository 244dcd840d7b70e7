package app.core;

/** The transfer function of a data-flow analysis: the state after an instruction from the state before it. */
public interface bb1 {
    /** The result of running instruction on state: the new state, or a failure ending the analysis. */
    lw a(Object instruction, q61 state);
}
