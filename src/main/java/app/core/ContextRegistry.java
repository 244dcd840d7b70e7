package app.core;

/** Registry of contexts whose tracker marks each context with a flag. */
public abstract class ContextRegistry {
    public Tracker tracker;

    /** Marks a context with a flag. */
    public interface Tracker {
        void mark(Context2 context, boolean flag);
    }
}
