package app.core;

/**
 * The second of the two sources a combined source joins; it declares no members.
 */
public interface SecondarySource {
}
