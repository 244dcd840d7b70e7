package app.core;

/** How a version requirement is reported when it is not met. */
public enum Level2 {
    WARNING,
    ERROR,
    HIDDEN
}
