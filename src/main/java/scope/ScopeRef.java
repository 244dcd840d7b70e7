package scope;

/** A reference to a scope, as held by a scope model's current position. */
public interface ScopeRef {
}
