package analysis.types;

/** A parameter or return type of a method being generated. */
public abstract class TypeInfo {
}
