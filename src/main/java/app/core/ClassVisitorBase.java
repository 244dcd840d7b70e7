package app.core;

/** Visitor of the platform extensions of a Kotlin class. */
public interface ClassVisitorBase extends TypeProvider {
}
