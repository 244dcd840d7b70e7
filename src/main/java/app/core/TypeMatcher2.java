/*
 * Single-method predicate that decides whether a TypeNode matches.
 */
package app.core;

import analysis.TypeNode;

public interface TypeMatcher2 {
   boolean matches(TypeNode node);
}
