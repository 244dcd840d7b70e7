/*
 * Callback that acts on one method context and returns nothing.
 */
package app.core;

import analysis.types.MethodContext;

public interface Handler2 {
    void handle(MethodContext methodContext);
}
