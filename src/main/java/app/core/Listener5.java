/*
 * Single-method callback that is given a CallInfo to visit.
 */
package app.core;

public interface Listener5 {
    void visit(CallInfo call);
}
