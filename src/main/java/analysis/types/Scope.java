package analysis.types;

/** A naming scope a resolver looks names up in. */
public class Scope {
}
