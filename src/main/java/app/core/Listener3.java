/*
 * Callback for class processing: only onEvent must be implemented, and the begin, end and reset
 * hooks default to doing nothing.
 */
package app.core;

import analysis.types.AnalysisState;
import analysis.types.ClassDecl;
import analysis.types.ProcessingContext;

public interface Listener3 {
  default void onBegin(ClassDecl method, AnalysisState state) {}

  void onEvent(ClassDecl method, AnalysisState state, ProcessingContext context);

  default void onEnd() {}

  default void onReset() {}
}
