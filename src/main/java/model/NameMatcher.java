package model;

/**
 * Matches a member or class name of a keep rule.
 */
public abstract class NameMatcher {
    public abstract boolean matches(String name);
}
