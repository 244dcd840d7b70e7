package analysis.types;

/**
 * The settings a type transformer is derived with.
 */
public interface TypeOptions {
}
