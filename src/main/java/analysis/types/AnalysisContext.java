package analysis.types;

/** The analysis an EntryGrouper and its groupings serve. */
public class AnalysisContext {
}
