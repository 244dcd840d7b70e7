package app.core;

/**
 * Tag of the providers that can be attached to a member; it declares no members.
 */
public interface Attachable {
}
