package app.core;

/**
 * What constant propagation knows of a value: a known constant (ConstantState) or nothing
 * (UnknownState).
 */
public abstract class ValueState {
}
