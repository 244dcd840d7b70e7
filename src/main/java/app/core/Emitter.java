package app.core;

/**
 * The cursor over a block's instructions through which rewrites insert new instructions; the
 * members its users call are added as those users are brought in.
 */
public interface Emitter {
}
