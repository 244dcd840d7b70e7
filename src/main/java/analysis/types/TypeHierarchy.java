package analysis.types;

/** The hierarchy a class being built by a TypeBuilder takes part in. */
public class TypeHierarchy {
}
