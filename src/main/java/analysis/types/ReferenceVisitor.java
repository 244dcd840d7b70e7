package analysis.types;

/** A visitor that is handed the type, field and method references an item holds. */
public class ReferenceVisitor {
}
