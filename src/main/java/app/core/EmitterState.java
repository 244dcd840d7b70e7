package app.core;

/** The state a method emitter carries between the methods it emits. */
public abstract class EmitterState {
}
