package analysis.types;

/**
 * Kind of a variable scope; ScopeKey compares it by reference.
 */
public final class ScopeKind {
}
