package model;

import analysis.Substitution;

/** A type of a keep rule that gives its substituted form. */
public interface TypeNode {

    TypeNode substitute(Substitution substitution);
}
