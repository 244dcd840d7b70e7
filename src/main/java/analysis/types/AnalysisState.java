package analysis.types;

/** The state a pass hands along with each class it looks at. */
public interface AnalysisState {
}
