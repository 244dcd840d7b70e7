package analysis.types;

/** A reference to a class as a TypeBuilder receives it beside the resolved super class. */
public class ClassRef {
}
