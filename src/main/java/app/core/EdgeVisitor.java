/*
 * Callback that receives a caller and target method pair.
 */
package app.core;

import analysis.types.MethodRef;

public interface EdgeVisitor {

    void visitEdge(MethodRef caller, MethodRef target);
}
