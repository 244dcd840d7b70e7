package analysis.types;

/** The class hierarchy of the app that an ExprFactory builds its expression against. */
public interface AppHierarchy {
}
