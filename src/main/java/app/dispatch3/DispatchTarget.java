package app.dispatch3;

/** A target a resolved call dispatches to. */
public class DispatchTarget {
}
