package analysis.types;

/** A reference to a type as a signature or metadata names it. */
public class TypeRef {
}
