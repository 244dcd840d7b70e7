package analysis.types;

/**
 * Where code being looked at sits: the program class it belongs to.
 */
public interface Context {
    ClassDecl currentClass();
}
