package app.core;

/** What a resolved target stands for: a method or one of its parameters. */
public enum TargetKind {
    PARAMETER,
    METHOD
}
