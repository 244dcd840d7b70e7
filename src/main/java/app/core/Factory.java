/*
 * Creates a scope node from a begin, an end, a name and a variance.
 */
package app.core;

public interface Factory {

    ScopeNode newSpan(int begin, String name, int end, Variance variance);

}
