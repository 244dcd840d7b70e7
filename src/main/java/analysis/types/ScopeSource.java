package analysis.types;

/**
 * Where a variable scope comes from; carried by ScopeKey outside its equality.
 */
public final class ScopeSource {
}
