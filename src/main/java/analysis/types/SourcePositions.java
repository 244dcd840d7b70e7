package analysis.types;

/** The source positions MapFiller's default kind files under a SourceElement. */
public interface SourcePositions {
}
