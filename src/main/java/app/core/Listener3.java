package app.core;

import analysis.types.AnalysisState;
import analysis.types.AnalyzedMethod;
import app.crypto.KeyFactoryProvider;

public interface Listener3 {
  default void onBegin(AnalyzedMethod method, AnalysisState state) {}

  /**
   * Only onEvent must be implemented; the begin, end and reset hooks default to no-ops.
   */
  void onEvent(AnalyzedMethod method, AnalysisState state, KeyFactoryProvider context);

  default void onEnd() {}

  default void onReset() {}
}
