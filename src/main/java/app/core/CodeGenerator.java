/*
 * Contract for a code emitter tied to one class type: compileMethod emits a method body from its
 * flow graph, and visitMethodScope yields an entry point's marker.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ResolvedMethod;
import java.util.Set;

public interface CodeGenerator {
  ClassType getContext();

  void compileMethod(FlowGraph respHandler, NodeListIterator2 bodyIter, Emitter codeEmitter, CallInstruction program, ResolvedMethod meta, Set outerLabels, Set carrierLabels, Marker2 outerAnnotation, Settings settings);

  Marker2 visitMethodScope(EntryPoint ep);
}
