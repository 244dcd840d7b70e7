package app.core;

/** Marks a listener that is told about changes. */
public interface ChangeListener {
}
