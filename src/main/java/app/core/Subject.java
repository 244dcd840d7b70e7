package app.core;

/** The first operand of the PairRules checks; it declares no members. */
public interface Subject {
}
