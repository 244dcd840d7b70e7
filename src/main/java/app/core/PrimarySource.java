package app.core;

/**
 * The first of the two sources a combined source joins; it declares no members.
 */
public interface PrimarySource {
}
