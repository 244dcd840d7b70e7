package analysis.types;

/** A module declaration, as a class visitor is shown it. */
public interface ModuleDecl {
}
