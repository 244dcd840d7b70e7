package analysis.types;

import java.util.Optional;

/**
 * Finds the class definition of a type.
 */
public interface ClassLookup {
    Optional<TypeDecl> find(ClassType type);
}
