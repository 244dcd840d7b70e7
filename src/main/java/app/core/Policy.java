package app.core;

import analysis.types.TypeParameter;

/**
 * A rule that each type parameter must meet; it can describe itself and say when it holds for all.
 */
public abstract class Policy {

    /** The rule's name as shown in reports. */
    public abstract String describe();

    /** Whether every type parameter meets the rule, so it need not be checked one by one. */
    public abstract boolean isAlwaysSatisfied();

    public abstract boolean matches(TypeParameter parameter);
}
