package analysis.types;

/** The secondary type a type resolution yields. */
public interface SecondaryType {
}
