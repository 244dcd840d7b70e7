package app.core;

/** An extension node that replays what it recorded into the visitor it is given. */
public interface Replayable {
    void apply(TypeProvider provider);
}
