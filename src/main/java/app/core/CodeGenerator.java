package app.core;

import analysis.types.ClassType;
import analysis.types.MethodMeta;
import java.util.Set;

/**
 * Callers pass every input of compileMethod, including both label sets, with each call.
 */
public interface CodeGenerator {
  ClassType getContext();

  void compileMethod(ResponseHandler respHandler, NodeListIterator2 bodyIter, Emitter codeEmitter, Program program, MethodMeta meta, Set outerLabels, Set carrierLabels, Marker2 outerAnnotation, ScriptContext settings);

  Marker2 visitMethodScope(EntryPoint ep);
}
