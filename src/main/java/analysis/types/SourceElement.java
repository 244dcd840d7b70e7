package analysis.types;

/** An element of the source that MapFiller's default kind files its positions under. */
public interface SourceElement {
}
