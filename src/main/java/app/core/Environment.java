package app.core;

/** The environment a ScopeNode makes its adapter for; ScopeNode calls no members on it. */
public interface Environment {
}
