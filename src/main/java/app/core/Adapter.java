package app.core;

/** What a ScopeNode makes for an environment; its users call no members on it. */
public interface Adapter {
}
