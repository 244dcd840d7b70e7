package app.core;

/**
 * Builds a method's dex code from its intermediate code: each instruction adds its entry; the
 * members its users call are added as those users are brought in.
 */
public interface Listener {
    /** Adds the layout entry written for the instruction. */
    void add(LookupKey instruction, LayoutEntry entry);
}
