package app.core;

/**
 * Root of the rule types; a rule carries only what its subclasses add.
 */
public abstract class BaseRule {
}
