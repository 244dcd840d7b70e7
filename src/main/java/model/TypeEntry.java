package model;

import analysis.Substitution;

/**
 * One type pattern of a keep rule, e.g. a class name that may hold wildcards; printed as written.
 */
public abstract class TypeEntry {

    public abstract TypeEntry substitute(Substitution substitution);
}
