package app.core;

/**
 * A rewrite rule's recorded state for the instruction it was applied to; the members its users
 * call are added as those users are brought in.
 */
public class StateEntry {
}
