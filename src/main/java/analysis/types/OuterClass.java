package analysis.types;

/** The enclosing-class record of a class, as a class visitor is shown it. */
public interface OuterClass {
}
