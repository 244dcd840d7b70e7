package app.core;

/**
 * The first of the two sources a combined source joins: an extension node that replays what it
 * holds into a visitor.
 */
public interface PrimarySource {
    void attach(TypeProvider provider);
}
