package app.core;

/** A qualifier of a type or a reference (a Spec's scope); it declares no members. */
public class Qualifier {
}
