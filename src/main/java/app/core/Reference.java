package app.core;

/**
 * A definition that a resolution result points at (a field or method definition).
 */
public interface Reference {
}
