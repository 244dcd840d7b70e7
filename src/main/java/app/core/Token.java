package app.core;

/**
 * A token that predicates and visitors compare by identity only; it declares no members.
 */
public interface Token {
}
