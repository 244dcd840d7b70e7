package app.core;

/** What one metadata extension keeps for a constructor being built (NamedSourceFactory.providers). */
public final class PluginState {
}
