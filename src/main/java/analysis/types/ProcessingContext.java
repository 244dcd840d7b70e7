package analysis.types;

/** The context of the processing step in which a Listener3 hears of a class. */
public interface ProcessingContext {
}
