package analysis.types;

/** The primary type a type resolution yields. */
public interface PrimaryType {
}
