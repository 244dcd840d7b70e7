package app.core;

/** The debug information a method emitter writes with a method. */
public abstract class DebugInfo {
}
