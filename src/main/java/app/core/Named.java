package app.core;

/** One of the three faces a Symbol joins; its users call no members on it. */
public interface Named {
}
